package searchtoolbar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;

public abstract class ToolbarHostFragment extends BaseFragment {
    public int pageId;
    protected ToolbarHost host2;

    public abstract int getIconResource();

    public abstract View.OnClickListener getToggleListener();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final ToolbarHost host = host2;
        if (host != null)
            host.setupToolbar(getContainerId(), getIconResource(), getToggleListener());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is either the activity or the parent fragment
        if (context instanceof ToolbarHost)
            host2 = (ToolbarHost) context;
        else if (getParentFragment() instanceof ToolbarHost)
            host2 = (ToolbarHost) getParentFragment();
    }

    protected abstract int getContainerId();
}
