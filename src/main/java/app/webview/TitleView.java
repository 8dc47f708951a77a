/*
 * Declares a single callback through which an implementer receives a title as a CharSequence.
 */
package app.webview;

public interface TitleView {
    void setTitle(CharSequence title);
}
