/*
 * Single-choice list dialog. The constructor receives the option strings, the index to mark and
 * the callback, and initView puts the options into an OptionsAdapter on the recycler and scrolls
 * to the marked index. Each row shows a checked radio icon only at selectedPosition. Its click
 * listener reports the tapped text and index to itemClickListener and then dismisses the dialog.
 * The mark stays fixed for the dialog's life; a tap never moves it before dismissal.
 */
package com.dorlevan.gt.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.databinding.RowSelectItemBinding;
import com.dorlevan.gt.databinding.LayoutSelectItemBinding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;

import java.util.List;

public final class SelectItemDialog extends SelectItemDialogBase<LayoutSelectItemBinding> {

    public final List<String> options;
    public final int selectedPosition;
    public final ItemClickListener<String> itemClickListener;

    public SelectItemDialog(List<String> options, int selectedPosition, ItemClickListener<String> itemClickListener) {
        this.options = options;
        this.selectedPosition = selectedPosition;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final LayoutSelectItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Views are looked up by hand, and a missing rv_options ends in a NullPointerException
        // naming that resource.
        View view = inflater.inflate(R.layout.layout_select_item, container, false);
        int id = R.id.rv_options;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_options);
        if (recyclerView != null) {
            return new LayoutSelectItemBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        OptionsAdapter optionsAdapter = new OptionsAdapter(options);
        binding.recyclerView.setAdapter(optionsAdapter);
        // Brings the marked option into view when the list is longer than the dialog.
        binding.recyclerView.scrollToPosition(selectedPosition);
    }

    public final class OptionsAdapter extends BaseAdapter<RowSelectItemBinding, String> {

        // Owning dialog, reached from the row click listener
        public final SelectItemDialog dialog = SelectItemDialog.this;

        public OptionsAdapter(List<String> options) {
            // Passes the dialog's own options list to BaseAdapter, which keeps it rather than
            // copying it.
            super(options);
        }

        @Override
        public final RowSelectItemBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
            View root = inflater.inflate(R.layout.row_select_item, viewGroup, false);
            // id follows the lookup in progress, so the exception names img if that view is
            // missing, otherwise tv_title.
            int id = R.id.img;
            ImageView imageView = ViewBindings.findChildViewById(root, R.id.img);
            if (imageView != null) {
                id = R.id.tv_title;
                TextView textView = ViewBindings.findChildViewById(root, R.id.tv_title);
                if (textView != null) {
                    return new RowSelectItemBinding((LinearLayout) root, imageView, textView);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        @Override
        public final void bindItem(RowSelectItemBinding binding, String option, int position) {
            // For example, with selectedPosition 2 only row 2 gets the checked icon, and a value
            // outside the list marks no row.
            int iconRes = position == selectedPosition ? R.drawable.ic_baseline_radio_button_checked_24 : R.drawable.ic_baseline_radio_button_unchecked_24;
            binding.textView.setText(option);
            binding.imageView.setImageResource(iconRes);
            // A new listener on each bind carries this row's text and position, so a recycled row
            // reports its current item.
            binding.root.setOnClickListener(new OptionClickListener(this, option, position));
        }

    }

}
