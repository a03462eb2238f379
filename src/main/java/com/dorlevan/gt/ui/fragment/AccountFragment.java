/*
 * Builds and runs the account screen. createBinding inflates the layout and looks up each required
 * view in turn. initView sets the section titles and the empty message, starts the ad timer and
 * attaches the click listeners. onResume then refreshes the greeting and, for a logged-in user,
 * reloads the account through a new LiveData that a SearchAccountSignInCallback observes. A list
 * item opens details only through adManager.showInterstitial, and the other item events go to
 * ItemClickDispatcher with this fragment as the listener.
 */
package com.dorlevan.gt.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.AccountCallback;
import com.dorlevan.gt.data.repository.ServiceRepository;
import com.dorlevan.gt.databinding.FragmentAccountBinding;
import com.dorlevan.gt.databinding.RowSectionsBinding;
import com.dorlevan.gt.databinding.ViewLoadingBinding;
import com.dorlevan.gt.ui.activity.DebugRestartClickListener;
import com.dorlevan.gt.ui.activity.DownloadOrViewedClickListener;
import com.dorlevan.gt.ui.activity.SupportEmailClickListener;
import com.dorlevan.gt.ui.dialog.LoadingDialog;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.google.android.material.button.MaterialButton;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

/**
 * Implements ItemClickListener so the fragment itself can be passed to ItemClickDispatcher, which
 * receives it in each forwarding handler below.
 */
public class AccountFragment extends HiltAccountFragment<FragmentAccountBinding> implements ItemClickListener {

    public UserViewModel userViewModel;
    /**
     * initView and onItemClick use this without a null check, so it must be assigned before
     * initView runs or startAdTimer throws NullPointerException.
     */
    public br.zenvofen.androidutils.ads.InterstitialAdsManager adManager;
    /**
     * onResume reaches this through updateAccountInfo and loadAccount without a null check, so it
     * must be set before the fragment first resumes.
     */
    public UserUtils userUtils;
    public EditText[] editTexts;
    /**
     * initView replaces this with a new LoadingDialog each time it runs, built from
     * requireActivity(), so a host activity is needed.
     */
    public LoadingDialog accountDialog;
    public ConfigUtils configUtils;
    /**
     * Of the two flags, only isLoginMode is read, by updateFormMode; because it starts true, the
     * first call hides the register-only fields.
     */
    public boolean isLoginMode = true;
    public boolean isRegisterMode = false;
    /**
     * Created during construction with this fragment as its argument, so it exists before any
     * lifecycle method runs.
     */
    public final br.zenvofen.androidutils.ads.intertitial.MultiCallbackListener interstitialHandler =
            new br.zenvofen.androidutils.ads.intertitial.MultiCallbackListener(this);

    /* Binds each required view by ID and throws naming the first one that is missing. */
    @Override
    public final FragmentAccountBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the view is not added to container here; the root
        // must be a RelativeLayout or the cast in the final return throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // missingId is reassigned just before each lookup, so when a lookup returns null, control
        // falls through to the throw with that view's ID. For example, if btn_login is found but
        // btn_logout is not, nesting stops at the second check with missingId still
        // R.id.btn_logout.
        int missingId = R.id.btn_login;
        MaterialButton btnLogin = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_login);
        if (btnLogin != null) {
            missingId = R.id.btn_logout;
            ImageButton btnLogout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_logout);
            if (btnLogout != null) {
                missingId = R.id.btn_register;
                MaterialButton btnRegister = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_register);
                if (btnRegister != null) {
                    missingId = R.id.check_term;
                    CheckBox checkTerm = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.check_term);
                    if (checkTerm != null) {
                        missingId = R.id.confirm_password;
                        ShowHidePasswordEditText confirmPassword = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.confirm_password);
                        if (confirmPassword != null) {
                            missingId = R.id.edt_my_points;
                            TextView edtMyPoints = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.edt_my_points);
                            if (edtMyPoints != null) {
                                missingId = R.id.email;
                                EditText email = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.email);
                                if (email != null) {
                                    missingId = R.id.favorites;
                                    View favoritesView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.favorites);
                                    if (favoritesView != null) {
                                        // Included rows are wrapped in their own binding classes;
                                        // favorites, my_list and viewed all share
                                        // RowSectionsBinding.
                                        RowSectionsBinding favorites = RowSectionsBinding.bind(favoritesView);
                                        missingId = R.id.my_list;
                                        View myListView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.my_list);
                                        if (myListView != null) {
                                            RowSectionsBinding myList = RowSectionsBinding.bind(myListView);
                                            missingId = R.id.password;
                                            ShowHidePasswordEditText password = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.password);
                                            if (password != null) {
                                                missingId = R.id.rl_favorites;
                                                RelativeLayout rlFavorites = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.rl_favorites);
                                                if (rlFavorites != null) {
                                                    missingId = R.id.rl_my_list;
                                                    RelativeLayout rlMyList = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.rl_my_list);
                                                    if (rlMyList != null) {
                                                        missingId = R.id.rl_viewed;
                                                        RelativeLayout rlViewed = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.rl_viewed);
                                                        if (rlViewed != null) {
                                                            missingId = R.id.text_date;
                                                            TextView textDate = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    R.id.text_date);
                                                            if (textDate != null) {
                                                                missingId = R.id.text_name;
                                                                TextView textName = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        R.id.text_name);
                                                                if (textName != null) {
                                                                    missingId = R.id.username;
                                                                    EditText username = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                            R.id.username);
                                                                    if (username != null) {
                                                                        missingId = R.id.view_account;
                                                                        RelativeLayout viewAccount = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                R.id.view_account);
                                                                        if (viewAccount != null) {
                                                                            missingId = R.id.view_loading;
                                                                            View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                    R.id.view_loading);
                                                                            if (loadingView != null) {
                                                                                // view_loading and view_not_found are likewise
                                                                                // wrapped by binding their included layouts.
                                                                                ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(loadingView);
                                                                                missingId = R.id.view_not_found;
                                                                                View notFoundView = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                        R.id.view_not_found);
                                                                                if (notFoundView != null) {
                                                                                    com.dorlevan.gt.databinding.ViewNotFoundBinding viewNotFound = com.dorlevan.gt.databinding.ViewNotFoundBinding.bind(notFoundView);
                                                                                    missingId = R.id.viewed;
                                                                                    View viewedView = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                            R.id.viewed);
                                                                                    if (viewedView != null) {
                                                                                        RowSectionsBinding viewed = RowSectionsBinding.bind(viewedView);
                                                                                        // Reached only when every lookup above returned a
                                                                                        // view. The arguments follow
                                                                                        // FragmentAccountBinding's constructor order, so
                                                                                        // adding a view means adding a lookup, a nesting
                                                                                        // level and an argument in the matching position.
                                                                                        return new FragmentAccountBinding((RelativeLayout) view,
                                                                                                btnLogin, btnLogout, btnRegister, checkTerm, confirmPassword,
                                                                                                edtMyPoints, email, favorites, myList, password, rlFavorites,
                                                                                                rlMyList, rlViewed, textDate, textName, username,
                                                                                                viewAccount, viewLoading, viewNotFound, viewed);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into its full resource name, so the message
        // identifies which view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throws instead of returning null, so no caller ever receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ViewManager createViewManager() {
        ViewManager manager = new ViewManager(binding.stateView,
                binding.animationView);
        // Unlike the manager in ExplorerFragment, this one is put into empty-account mode before
        // it is returned.
        manager.setEmptyAccountMode(true);
        return manager;
    }

    @Override
    public final void initView() {
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached, so initView must run while it is attached.
        configUtils = ConfigUtils.getInstance(requireContext());
        accountDialog = new LoadingDialog(requireActivity());
        // The three section rows get their titles here, and their "more" links get listeners in
        // setClickListeners.
        binding.sectionTop.textTitle.setText(R.string.favorites);
        binding.sectionMiddle.textTitle.setText(R.string.my_list);
        binding.sectionBottom.textTitle.setText(R.string.viewed);
        binding.animationView.tvMessage.setText(R.string.account_message_empty);
        // The ad timer starts before any listener is attached, and again on every initView call.
        adManager.startAdTimer();
        setClickListeners();
    }

    /**
     * Every listener receives this fragment; the integer arguments are passed through unchanged to
     * the listener classes.
     */
    public final void setClickListeners() {
        binding.primaryButton.setOnClickListener(new FragmentClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new RegisterClickListener(this));
        binding.backButton.setOnClickListener(new ExitClickListener(this));
        binding.sectionBottom.textMore.setOnClickListener(new DownloadOrViewedClickListener(this, 1));
        binding.sectionTop.textMore.setOnClickListener(new DebugRestartClickListener(this, 1));
        binding.sectionMiddle.textMore.setOnClickListener(new SupportEmailClickListener(this, 1));
    }

    /**
     * Returns false at the first field whose text is empty and true otherwise. An empty array
     * gives true, and a field holding only spaces counts as filled. For {"ann", ""} the loop stops
     * at the second field and returns false; a null element throws NullPointerException.
     */
    public final boolean areAllFieldsFilled(EditText[] editTexts) {
        for (EditText editText : editTexts) if (TextUtils.isEmpty(editText.getText().toString())) return false;
        return true;
    }

    /**
     * With isLoginMode true, the email, password and remember fields are GONE and the
     * confirm-password IME action is Done. In register mode the three are VISIBLE and the action
     * is Next, so the keyboard moves focus onward. Nothing else here re-applies the mode, so call
     * this after changing isLoginMode.
     */
    public final void updateFormMode() {
        binding.emailField.setVisibility(isLoginMode ? View.GONE : View.VISIBLE);
        binding.passwordField.setVisibility(isLoginMode ? View.GONE : View.VISIBLE);
        binding.rememberCheckBox.setVisibility(isLoginMode ? View.GONE : View.VISIBLE);
        binding.confirmPasswordField.setImeOptions(isLoginMode ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
    }

    public final void updateAccountInfo() {
        // Each line checks isLogged before calling getUser, so getUser is reached only for a
        // logged-in user; when logged out, both texts are cleared and layoutExtra is hidden.
        binding.textFooter.setText(userUtils.isLogged() ? getString(R.string.hello, userUtils.getUser().getDisplayName()) : "");
        binding.textLink.setText(userUtils.isLogged() ? userUtils.getUser().getDate() : "");
        binding.layoutExtra.setVisibility(userUtils.isLogged() ? View.VISIBLE : View.GONE);
    }

    public final void loadAccount() {
        // When logged out, the method returns before showLoading, so the screen keeps its current
        // state and no request is sent.
        if(!userUtils.isLogged()) return;
        viewManager.showLoading();
        UserViewModel model = userViewModel;
        // The id is read at call time, so a login made between resumes loads the new user's
        // account.
        String id = userUtils.getUser().getId();
        ServiceRepository repository = model.repository;
        // Every call builds a new LiveData and sends a new request. The callback posts only into
        // this LiveData, which is observed with the view lifecycle as its owner.
        MutableLiveData liveData = new MutableLiveData<>();
        // The service is rebuilt from the repository's apiService and configUtils on every call,
        // and the response is handed to AccountCallback.
        repository.getService(repository.apiService, repository.configUtils).getAccount(id).enqueue(new AccountCallback(liveData));
        // Observing after enqueue still works, because LiveData passes its latest value to an
        // observer once that observer becomes active.
        liveData.observe(getViewLifecycleOwner(), new com.dorlevan.gt.lambda.SearchAccountSignInCallback(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume with the header first, so returning from login or logout updates the
        // screen; each resume also sends one account request.
        updateAccountInfo();
        loadAccount();
    }

    @Override
    public final void onItemClick(Object object, int position) {
        // Items must be Video, or this cast throws ClassCastException. Details open through
        // adManager.showInterstitial with a callback that holds the video.
        Video video = (Video) object;
        adManager.showInterstitial(new IntertitialToDetailsCallback(this, video));
    }

    /**
     * This and the remaining handlers forward the object and position unchanged to
     * ItemClickDispatcher, with this fragment as the listener.
     */
    @Override
    public final void onCastClick(Object object, int position) {
        ItemClickDispatcher.clickCast(this, object, position);
    }

    @Override
    public final void onDeleteClick(Object object, int position) {
        ItemClickDispatcher.clickDelete(this, object, position);
    }

    @Override
    public final void onDownloadClick(Object object, int position) {
        ItemClickDispatcher.clickDownload(this, object, position);
    }

    @Override
    public final void onViewMoreClick(Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }

    @Override
    public final void onViewedClick(Object object, int position) {
        ItemClickDispatcher.clickViewed(this, object, position);
    }
}
