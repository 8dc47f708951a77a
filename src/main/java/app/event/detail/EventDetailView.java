/*
 * View contract through which the presenter hands the detail screen its pages.
 */
package app.event.detail;

import app.base.BaseView;

import java.util.List;

import app.base.BaseFragment;

public interface EventDetailView extends BaseView {

  void setPages(List<BaseFragment> fragments);
}
