/*
 * Lets pages switch the detail pager to its detail or map tab.
 */
package app.event.detail;

public interface PageNavigator {

  void showDetail();

  void showMap();
}
