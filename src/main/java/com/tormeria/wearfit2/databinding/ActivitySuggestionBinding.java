/*
 * Gives the feedback screen typed access to thirteen views under a LinearLayout root: a button,
 * two text inputs, a text view, five item rows, three radio buttons and their radio group. inflate
 * builds the tree from the layout resource and hands it to bind. bind resolves each ID in the
 * order the fields are declared. As soon as one lookup returns null, it leaves the labelled block
 * and throws a NullPointerException carrying that ID's resource name. Only when all thirteen are
 * found is the private constructor called, so every public field is non-null for the life of the
 * binding.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;

/**
 * 意见反馈页对应的 ViewBinding 类
 * 功能：意见反馈页的视图绑定工具
 */
public final class ActivitySuggestionBinding implements ViewBinding {


    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button2;

    @NonNull
    public final EditText contactEdit;

    @NonNull
    public final TextView contentEmpty;

    @NonNull
    public final ItemLinearLayout helpSolveBleDisconnected;

    @NonNull
    public final ItemLinearLayout helpSolveConnectFailure;

    @NonNull
    public final ItemLinearLayout helpSolveHowCharged;

    @NonNull
    public final ItemLinearLayout helpSolveHowUpdated;

    @NonNull
    public final ItemLinearLayout helpSolveNoData;

    @NonNull
    public final RadioButton radioAppError;

    @NonNull
    public final RadioButton radioAppSuggestion;

    @NonNull
    public final RadioButton radioBracelet;

    /**
     * The group is bound as its own field next to the three buttons; bind does not check that the
     * buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final EditText suggestEditext;

    /**
     * Called only from bind with the views it found. The argument order must match bind's call,
     * because three RadioButtons, two EditTexts and five ItemLinearLayouts share types, so a swap
     * would still compile and silently mix up fields.
     */
    private ActivitySuggestionBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
      @NonNull EditText contactEdit, @NonNull TextView contentEmpty,
      @NonNull ItemLinearLayout helpSolveBleDisconnected,
      @NonNull ItemLinearLayout helpSolveConnectFailure,
      @NonNull ItemLinearLayout helpSolveHowCharged, @NonNull ItemLinearLayout helpSolveHowUpdated,
      @NonNull ItemLinearLayout helpSolveNoData, @NonNull RadioButton radioAppError,
      @NonNull RadioButton radioAppSuggestion, @NonNull RadioButton radioBracelet,
      @NonNull RadioGroup radioGroup, @NonNull EditText suggestEditext) {
        this.rootView = rootView;
        this.button2 = button2;
        this.contactEdit = contactEdit;
        this.contentEmpty = contentEmpty;
        this.helpSolveBleDisconnected = helpSolveBleDisconnected;
        this.helpSolveConnectFailure = helpSolveConnectFailure;
        this.helpSolveHowCharged = helpSolveHowCharged;
        this.helpSolveHowUpdated = helpSolveHowUpdated;
        this.helpSolveNoData = helpSolveNoData;
        this.radioAppError = radioAppError;
        this.radioAppSuggestion = radioAppSuggestion;
        this.radioBracelet = radioBracelet;
        this.radioGroup = radioGroup;
        this.suggestEditext = suggestEditext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent shapes the root's layout params. With attachToParent true, the parent must be
     * non-null because addView is called on it after inflation.
     */
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuggestionBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id before searching. For example, if help_solve_how_charged is
        // absent, the five views before it are found, id holds help_solve_how_charged at the
        // break, and the six views after it are skipped.
        missingId: {
            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.contact_edit;
            EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
            if (contactEdit == null) {
                break missingId;
            }

            id = R.id.content_empty;
            TextView contentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (contentEmpty == null) {
                break missingId;
            }

            id = R.id.help_solve_ble_disconnected;
            ItemLinearLayout helpSolveBleDisconnected = ViewBindings.findChildViewById(rootView, id);
            if (helpSolveBleDisconnected == null) {
                break missingId;
            }

            id = R.id.help_solve_connect_failure;
            ItemLinearLayout helpSolveConnectFailure = ViewBindings.findChildViewById(rootView, id);
            if (helpSolveConnectFailure == null) {
                break missingId;
            }

            id = R.id.help_solve_how_charged;
            ItemLinearLayout helpSolveHowCharged = ViewBindings.findChildViewById(rootView, id);
            if (helpSolveHowCharged == null) {
                break missingId;
            }

            id = R.id.help_solve_how_updated;
            ItemLinearLayout helpSolveHowUpdated = ViewBindings.findChildViewById(rootView, id);
            if (helpSolveHowUpdated == null) {
                break missingId;
            }

            id = R.id.help_solve_no_data;
            ItemLinearLayout helpSolveNoData = ViewBindings.findChildViewById(rootView, id);
            if (helpSolveNoData == null) {
                break missingId;
            }

            id = R.id.radio_app_error;
            RadioButton radioAppError = ViewBindings.findChildViewById(rootView, id);
            if (radioAppError == null) {
                break missingId;
            }

            id = R.id.radio_app_suggestion;
            RadioButton radioAppSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (radioAppSuggestion == null) {
                break missingId;
            }

            // Resource identifiers are case sensitive, so this reference must match the ID
            // radio_Bracelet letter for letter, capital B included.
            id = R.id.radio_Bracelet;
            RadioButton radioBracelet = ViewBindings.findChildViewById(rootView, id);
            if (radioBracelet == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.suggest_editext;
            EditText suggestEditext = ViewBindings.findChildViewById(rootView, id);
            if (suggestEditext == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws ClassCastException
            // even though all thirteen lookups succeeded.
            return new ActivitySuggestionBinding((LinearLayout) rootView, button2, contactEdit,
                    contentEmpty, helpSolveBleDisconnected, helpSolveConnectFailure, helpSolveHowCharged, helpSolveHowUpdated, helpSolveNoData, radioAppError, radioAppSuggestion,
                    radioBracelet, radioGroup, suggestEditext);
        }
        // Reached only by a break. getResourceName converts the numeric ID held in id into a
        // readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
