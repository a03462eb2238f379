package com.dorlevan.gt.lambda;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorlevan.gt.data.response.PointsResponse;
import com.dorlevan.gt.databinding.ToolbarListBinding;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.activity.RecentItemClickListener;
import com.dorlevan.gt.ui.adapter.RecentAdapter;
import com.dorlevan.gt.ui.base.BaseFragment;
import com.dorlevan.gt.ui.fragment.RequestFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

/*
 * Shared callback: c selects which behaviour an instance has, d_3 holds the captured target.
 */
public final class t implements Observer, ListenerSet.IterationFinishedEvent {
    public final int c;
    public final Object d_3;

    @Override
    public final void onChanged(Object value) {
        switch (c) {
            case 1:
                {
                    ListActivity activity = (ListActivity) this.d_3;
                    List list = (List) value;
                    // A null list throws here. An empty list shows the not-found state instead of
                    // an adapter, and loading is hidden on both paths.
                    if (list.size() > 0) {
                        ((ToolbarListBinding) activity.binding).recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                        ((ToolbarListBinding) activity.binding).recyclerView.setAdapter(new RecentAdapter(list, false, new RecentItemClickListener(activity)));
                        ((ToolbarListBinding) activity.binding).container.setVisibility(8);
                    } else {
                        activity.viewManager.showNotFound();
                    }
                    activity.viewManager.hideLoading();
                    return;
                }
            default:
                {
                    BaseFragment fragment = (RequestFragment) this.d_3;
                    PointsResponse response = (PointsResponse) value;
                    fragment.showMessage(response.getMessage());
                    return;
                }
        }
    }

    /**
     * kind becomes c and picks the branch in onChanged(Object). target is cast per branch, so a
     * mismatched pair fails with ClassCastException.
     */
    public t(Object target, int kind) {
        c = kind;
        d_3 = target;
    }

    @Override
    public final void invoke(Object value, FlagSet flags) {
        Player player = (Player) this.d_3;
        Player.Listener listener = (Player.Listener) value;
        listener.onEvents(player, new Player.Events(flags));
    }
}
