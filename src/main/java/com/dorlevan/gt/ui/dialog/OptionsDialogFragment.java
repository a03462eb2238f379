/*
 * Builds a dialog that lists the modes available for one action on a video, plus an inner adapter
 * that lists the options a player offers. newInstance packs the video fields and the action type
 * into the arguments bundle. createBinding wires the layout. initView reads the bundle back,
 * builds a ModeAdapter from the modes AppUtils returns for that action type, and attaches it to
 * the binding's options list. Row clicks go to listener objects built from the adapter or the
 * dialog, the item and a selector value.
 */
package com.dorlevan.gt.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Mode;
import com.dorlevan.gt.data.model.Option;
import com.dorlevan.gt.data.model.Player;
import com.dorlevan.gt.databinding.RowOptionBinding;
import com.dorlevan.gt.databinding.LayoutDialogOptionsBinding;
import com.dorlevan.gt.databinding.RowPlayerBinding;
import com.dorlevan.gt.ui.adapter.AdapterClickListener;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

import java.util.List;

public class OptionsDialogFragment extends CustomDialogBase<LayoutDialogOptionsBinding> {
    public VideoViewModel viewModel;
    public EpisodesUtils episodesUtils;
    public ConfigUtils configUtils;
    /**
     * Filled from the arguments in initView, so they stay null until it runs.
     */
    public String videoType, videoTitle, videoId;
    public OptionsListener listener;

    /**
     * Every argument is stored under a fixed key, and initView reads the id, type, title and
     * action type back with the same keys, so renaming a key here means changing it there too. The
     * action type goes in as a Serializable.
     */
    public static OptionsDialogFragment newInstance(ActionType actionType, String videoId, String videoTitle, String videoType, String videoSubtitle) {
        Bundle args = new Bundle();
        args.putString("key-video-id", videoId);
        args.putString("key-video-type", videoType);
        args.putString("key-video-title", videoTitle);
        args.putString("key-video-subtitle", videoSubtitle);
        args.putSerializable("key-action-type", actionType);
        OptionsDialogFragment fragment = new OptionsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final LayoutDialogOptionsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_dialog_options, container, false);
        // Each lookup first stores the ID it is about to check, so the exception names the first
        // missing view. With the progress bar present but rv_options absent, id holds rv_options
        // when the search stops. The root is cast to LinearLayout, so the layout's root must be
        // one.
        int id = R.id.progressBar;
        ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            id = R.id.rv_options;
            RecyclerView optionsList = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_options);
            if (optionsList != null) {
                id = R.id.text_name;
                TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_name);
                if (nameText != null) {
                    return new LayoutDialogOptionsBinding((LinearLayout) view, progressBar, optionsList, nameText);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Uses requireActivity, so initView must run while the dialog is attached.
        AppUtils.notifyBroadCastPlayer(requireActivity());
        configUtils = ConfigUtils.getInstance(requireContext());
        // requireArguments throws if the dialog has no arguments bundle; a key missing from the
        // bundle reads back as null.
        ActionType actionType = (ActionType) requireArguments().getSerializable("key-action-type");
        videoTitle = requireArguments().getString("key-video-title");
        videoId = requireArguments().getString("key-video-id");
        videoType = requireArguments().getString("key-video-type");

        // The modes shown depend only on the action type. The click listener gets this dialog,
        // that same action type and selector 1.
        List<Mode> modes = AppUtils.getListFromType(requireContext(), actionType);
        ModeAdapter adapter = new ModeAdapter(modes, new com.dorlevan.gt.lambda.TypeFilterOrModeClickListener(this, actionType, 1));

        binding.optionsList.setAdapter(adapter);
    }

    public interface OptionsListener {

    }

    /**
     * Inner rather than static, so each instance is tied to the dialog that created it. Rows are
     * the options of one player, and the mode and player are kept for the click handler, which
     * receives this adapter.
     */
    public final class PlayerOptionsAdapter extends BaseAdapter<RowPlayerBinding, Option> {
        public final Mode mode;
        public final Player player;
        // Enclosing dialog, used by the option click handler
        public final OptionsDialogFragment dialog = OptionsDialogFragment.this;

        public PlayerOptionsAdapter(Mode mode, Player player) {
            // The row list comes straight from player.getOptions(), so player must not be null.
            super(player.getOptions());
            this.mode = mode;
            this.player = player;
        }

        @Override
        public final RowPlayerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.row_player, parent, false);
            // Same order of lookups as the dialog binding: id tracks the view being checked, so a
            // missing text_title is reported by name.
            int id = R.id.text_language;
            TextView languageText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_language);
            if (languageText != null) {
                id = R.id.text_title;
                TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_title);
                if (titleText != null) {
                    return new RowPlayerBinding((LinearLayout) view, languageText, titleText);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void bindItem(RowPlayerBinding binding, Option option, int position) {
            Context context = binding.getRoot().getContext();
            // The option name goes to subtitleText and the language to titleText, whose background
            // is picked from that language.
            binding.subtitleText.setText(option.getName());
            binding.titleText.setText(option.getLang());
            binding.titleText.setBackground(AppUtils.getBackgroundLanguage(context, option.getLang()));
            // Each row gets its own listener holding this adapter and its option.
            binding.getRoot().setOnClickListener(new PlayerOptionClickListener(this, option));
        }

    }

    /**
     * Static, so it holds no dialog reference; clicks reach the dialog only through the
     * ItemClickListener passed in.
     */
    public static final class ModeAdapter extends BaseAdapter<RowOptionBinding, Mode> {
        public final ItemClickListener<Mode> clickListener;

        public ModeAdapter(List<Mode> modes, ItemClickListener<Mode> clickListener) {
            super(modes);
            this.clickListener = clickListener;
        }

        @Override
        public final RowOptionBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.row_option, parent, false);
            int id = R.id.img_icon;
            ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_icon);
            if (iconView != null) {
                id = R.id.text_title;
                TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_title);
                if (titleText != null) {
                    return new RowOptionBinding((LinearLayout) view, iconView, titleText);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void bindItem(RowOptionBinding binding, Mode item, int position) {
            binding.textView.setText(item.getTitle());
            binding.imageView.setImageResource(item.getIcon());
            // The listener receives the adapter, the mode, its position and selector 1.
            binding.getRoot().setOnClickListener(new AdapterClickListener(this, item, position, 1));
        }
    }
}
