// Stand-in for the framework type io.micronaut.context.BeanRegistration.
package io.micronaut.context;

import io.micronaut.inject.BeanDefinition;

/** A bean with the definition it came from (none for a registered singleton). */
public final class BeanRegistration<T> {
    private final BeanDefinition<?> beanDefinition;
    private final T bean;

    public BeanRegistration(BeanDefinition<?> beanDefinition, T bean) {
        this.beanDefinition = beanDefinition;
        this.bean = bean;
    }

    public BeanDefinition<?> getBeanDefinition() {
        return beanDefinition;
    }

    public T getBean() {
        return bean;
    }
}
