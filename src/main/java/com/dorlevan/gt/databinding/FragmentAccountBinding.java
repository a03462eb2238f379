/*
 * Holds the views of an account form: a RelativeLayout root with email, name and two password
 * fields, a checkbox, primary, secondary and back buttons, texts and four sub-layouts. Besides
 * Views it keeps three nested RowSectionsBinding instances plus the loading and not-found
 * bindings, so one object reaches every part of the screen. The constructor only assigns its
 * twenty-one arguments; it looks nothing up and validates nothing.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

public final class FragmentAccountBinding implements ViewBinding {
    /**
     * Nested binding rather than a View; its children are reached through its own fields.
     */
    public final ViewNotFoundBinding animationView;

    public final ImageButton backButton;

    public final EditText emailField;

    public final RelativeLayout layoutBottom;

    public final RelativeLayout layoutExtra;

    public final RelativeLayout layoutMiddle;

    public final RelativeLayout layoutTop;

    public final EditText nameField;

    public final ShowHidePasswordEditText passwordField;

    public final MaterialButton primaryButton;

    public final CheckBox rememberCheckBox;

    public final RelativeLayout root;

    public final MaterialButton secondaryButton;

    /**
     * Three fields hold nested RowSectionsBinding instances rather than Views; their children
     * are reached through them.
     */
    public final RowSectionsBinding sectionBottom;

    public final RowSectionsBinding sectionMiddle;

    public final RowSectionsBinding sectionTop;

    public final ShowHidePasswordEditText confirmPasswordField;

    public final ViewLoadingBinding stateView;

    public final TextView textFooter;

    public final TextView textLink;

    public final TextView titleText;

    /**
     * The argument order does not follow the field order above; for example, sectionBottom comes
     * last, after the two state bindings. Callers must pass values in exactly this sequence.
     * Several parameters share a type, such as the two password fields, the four RelativeLayouts
     * and the three section bindings, so a swap still compiles but binds the wrong view.
     */
    public FragmentAccountBinding(RelativeLayout rootView, MaterialButton primaryButton,
            ImageButton backButton, MaterialButton secondaryButton,
            CheckBox rememberCheckBox, ShowHidePasswordEditText passwordField,
            TextView titleText, EditText emailField,
            RowSectionsBinding sectionTop, RowSectionsBinding sectionMiddle,
            ShowHidePasswordEditText confirmPasswordField, RelativeLayout layoutTop,
            RelativeLayout layoutMiddle, RelativeLayout layoutBottom,
            TextView textLink, TextView textFooter, EditText nameField,
            RelativeLayout layoutExtra, ViewLoadingBinding stateView,
            ViewNotFoundBinding animationView, RowSectionsBinding sectionBottom) {
        this.root = rootView;
        this.primaryButton = primaryButton;
        this.backButton = backButton;
        this.secondaryButton = secondaryButton;
        this.rememberCheckBox = rememberCheckBox;
        this.passwordField = passwordField;
        this.titleText = titleText;
        this.emailField = emailField;
        this.sectionTop = sectionTop;
        this.sectionMiddle = sectionMiddle;
        this.confirmPasswordField = confirmPasswordField;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.textLink = textLink;
        this.textFooter = textFooter;
        this.nameField = nameField;
        this.layoutExtra = layoutExtra;
        this.stateView = stateView;
        this.animationView = animationView;
        this.sectionBottom = sectionBottom;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
