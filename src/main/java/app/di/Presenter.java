/*
 * Lifecycle and display callbacks that a presenter of data type T implements.
 */
package app.di;

public interface Presenter<T> {
    void start();
    void refresh();
    void pause();
    void stop();
    void showData(T data);
    void showLoading();
    void hideLoading();
}
