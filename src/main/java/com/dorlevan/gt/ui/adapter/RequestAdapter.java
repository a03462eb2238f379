/*
 * Shows Pedido items as request rows with a name, a type label, a count and a poster. Taps on each
 * row's request button go through PedidoClickListener to the listener given at construction.
 * createBinding inflates the row and checks six views in order, failing with the name of the first
 * one absent; bindItem fills the views from the Pedido. The poster blur choice comes from the
 * config on the first bind and is kept for the adapter's lifetime.
 */
package com.dorlevan.gt.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Pedido;
import com.dorlevan.gt.databinding.RowRequestSolicitedBinding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RequestAdapter extends BaseAdapter<RowRequestSolicitedBinding, Pedido> {

    public final ItemClickListener<Pedido> listener;
    public boolean blurEnabled = false;
    public boolean configLoaded = false;

    public RequestAdapter(ItemClickListener<Pedido> listener) {
        this.listener = listener;
    }

    @Override
    public final RowRequestSolicitedBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_request_solicited, parent, false);
        // Required views are checked in turn; the first missing id is reported.
        int id = R.id.adaptive_layout;
        // adaptive_layout is only checked for presence and is not passed into the binding.
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.adaptive_layout) != null) {
            id = R.id.btn_request;
            MaterialButton btnRequest = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_request);
            if (btnRequest != null) {
                id = R.id.img_poster;
                RoundedImageView imgPoster = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_poster);
                if (imgPoster != null) {
                    id = R.id.text_count;
                    TextView textCount = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_count);
                    if (textCount != null) {
                        id = R.id.text_name;
                        TextView textName = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_name);
                        if (textName != null) {
                            id = R.id.text_type;
                            TextView textType = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_type);
                            if (textType != null) {
                                // The root is cast to LinearLayout, so the layout's root must be
                                // one.
                                return new RowRequestSolicitedBinding((LinearLayout) view, btnRequest, imgPoster,
                                        textCount, textName, textType);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(RowRequestSolicitedBinding rowBinding, Pedido pedido, int position) {
        // One context serves both the config lookup and the count string resource.
        Context context = rowBinding.rootView.getContext();

        // The blur setting is read from the config once, on the first bind.
        if (!configLoaded) {
            blurEnabled = ConfigUtils.getInstance(context).getConfig().isBlurEnabled();
            configLoaded = true;
        }

        // The name is parsed as HTML, so tags and entities in it are rendered rather than shown as
        // written.
        rowBinding.textName.setText(Html.fromHtml(pedido.getName()));
        // Only a type equal to tv ignoring case, such as TV or Tv, shows SERIE; any other value
        // shows FILME. getType must not return null or this throws NullPointerException.
        rowBinding.textType.setText(pedido.getType().equalsIgnoreCase("tv") ?
                "SERIE" : "FILME");
        // The count is turned into a string before it goes into the count resource; for example,
        // 12 becomes "12" as the format argument.
        rowBinding.textCount.setText(context.getString(R.string.count,
                String.valueOf(pedido.getCount())));

        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(pedido.getPoster(), rowBinding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(pedido.getPoster(), rowBinding.imgPoster);
        }

        rowBinding.btnRequest.setOnClickListener(new PedidoClickListener(this, pedido, position));
    }

}
