/*
 * Concrete factory that takes all presenter creation and caching from LazyComponentFactory
 * unchanged.
 */
package app.di;

public class DefaultComponentFactory extends LazyComponentFactory {}
