/*
 * Binds the shanyan_demo_activity_result layout to public final fields: a LinearLayout root with
 * thirteen required child views of five widget types. The two inflate overloads create the tree
 * and delegate to bind. bind looks up each child by id in a fixed sequence and builds the instance
 * through the private constructor only when every one is found. A missing child stops the sequence
 * at once and raises a NullPointerException naming it, so any instance that exists has every field
 * set.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

/**
 * A {@link ViewBinding} for shanyan_demo_activity_result.xml.
 */
public final class ShanyanDemoActivityResultBinding implements ViewBinding {

    /**
     * Root of the bound tree, typed LinearLayout because bind casts the incoming view to that
     * type; returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView shanyanDmeoAuthenticationErrorText;

    /**
     * Both the fail and success containers are required by bind, so a layout lacking either one
     * cannot be bound at all.
     */
    @NonNull
    public final LinearLayout shanyanDmeoAuthenticationresultFail;

    @NonNull
    public final LinearLayout shanyanDmeoAuthenticationresultSuccess;

    /**
     * Bind only locates this WebView; no settings or content are applied to it here, so callers
     * receive it exactly as inflated.
     */
    @NonNull
    public final WebView shanyanDmeoBasewebWebview;

    @NonNull
    public final ImageView shanyanDmeoImageResult;

    @NonNull
    public final LinearLayout shanyanDmeoLineResult;

    @NonNull
    public final TextView shanyanDmeoLoginSuccess;

    @NonNull
    public final RelativeLayout shanyanDmeoOnlineCall;

    @NonNull
    public final RelativeLayout shanyanDmeoOnlineCustomer;

    @NonNull
    public final TextView shanyanDmeoResultPhone;

    @NonNull
    public final ImageView shanyanDmeoResultRefresh;

    @NonNull
    public final TextView shanyanDmeoResultTelecom;

    @NonNull
    public final RelativeLayout shanyanDmeoTryAgain;

    /**
     * Private, so the only way to obtain an instance is through bind, after every argument has
     * passed its null check.
     */
    private ShanyanDemoActivityResultBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView shanyanDmeoAuthenticationErrorText,
                                             @NonNull LinearLayout shanyanDmeoAuthenticationresultFail,
                                             @NonNull LinearLayout shanyanDmeoAuthenticationresultSuccess,
                                             @NonNull WebView shanyanDmeoBasewebWebview,
                                             @NonNull ImageView shanyanDmeoImageResult,
                                             @NonNull LinearLayout shanyanDmeoLineResult,
                                             @NonNull TextView shanyanDmeoLoginSuccess,
                                             @NonNull RelativeLayout shanyanDmeoOnlineCall,
                                             @NonNull RelativeLayout shanyanDmeoOnlineCustomer,
                                             @NonNull TextView shanyanDmeoResultPhone,
                                             @NonNull ImageView shanyanDmeoResultRefresh,
                                             @NonNull TextView shanyanDmeoResultTelecom,
                                             @NonNull RelativeLayout shanyanDmeoTryAgain) {
        this.rootView = rootView;
        this.shanyanDmeoAuthenticationErrorText = shanyanDmeoAuthenticationErrorText;
        this.shanyanDmeoAuthenticationresultFail = shanyanDmeoAuthenticationresultFail;
        this.shanyanDmeoAuthenticationresultSuccess = shanyanDmeoAuthenticationresultSuccess;
        this.shanyanDmeoBasewebWebview = shanyanDmeoBasewebWebview;
        this.shanyanDmeoImageResult = shanyanDmeoImageResult;
        this.shanyanDmeoLineResult = shanyanDmeoLineResult;
        this.shanyanDmeoLoginSuccess = shanyanDmeoLoginSuccess;
        this.shanyanDmeoOnlineCall = shanyanDmeoOnlineCall;
        this.shanyanDmeoOnlineCustomer = shanyanDmeoOnlineCustomer;
        this.shanyanDmeoResultPhone = shanyanDmeoResultPhone;
        this.shanyanDmeoResultRefresh = shanyanDmeoResultRefresh;
        this.shanyanDmeoResultTelecom = shanyanDmeoResultTelecom;
        this.shanyanDmeoTryAgain = shanyanDmeoTryAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container-derived layout params and is not
     * attached to anything.
     */
    @NonNull
    public static ShanyanDemoActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShanyanDemoActivityResultBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root's layout params
        // for parent without adding it. Attachment happens only through addView below.
        View root = inflater.inflate(R.layout.shanyan_demo_activity_result, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout or the final cast throws ClassCastException. The thirteen
     * ids are searched for among the views below rootView, not on rootView itself.
     */
    @NonNull
    public static ShanyanDemoActivityResultBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing when the block is left early.
        int id;
        // Each lookup that returns null breaks out of this labeled block, skipping the constructor
        // call and landing on the error path with id still set.
        missingId:
        {
            // Lookups run in this order and stop at the first miss. If shanyan_dmeo_online_call
            // were absent, the seven lookups before it succeed, id stays at
            // R.id.shanyan_dmeo_online_call, and the five after it are never tried.
            id = R.id.shanyan_dmeo_authentication_errorText;
            // The found view is cast to the declared local type on assignment. A view of the wrong
            // widget type under this id therefore fails with ClassCastException, not with the
            // missing-view message.
            TextView shanyanDmeoAuthenticationErrorText = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoAuthenticationErrorText == null) {
                break missingId;
            }

            id = R.id.shanyan_dmeo_authenticationresult_fail;
            LinearLayout shanyanDmeoAuthenticationresultFail = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoAuthenticationresultFail == null) {
                break missingId;
            }

            id = R.id.shanyan_dmeo_authenticationresult_success;
            LinearLayout shanyanDmeoAuthenticationresultSuccess = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoAuthenticationresultSuccess == null) {
                break missingId;
            }

            id = R.id.shanyan_dmeo_baseweb_webview;
            // Found the same way as the plain widgets; a missing WebView id is reported through
            // the same labeled break.
            WebView shanyanDmeoBasewebWebview = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoBasewebWebview == null) {
                break missingId;
            }

            id = R.id.shanyan_dmeo_image_result;
            ImageView shanyanDmeoImageResult = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoImageResult == null) {
                break missingId;
            }

            id = R.id.shanyan_dmeo_line_result;
            LinearLayout shanyanDmeoLineResult = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoLineResult == null) {
                break missingId;
            }

            id = R.id.shanyan_dmeo_login_success;
            TextView shanyanDmeoLoginSuccess = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoLoginSuccess == null) {
                break missingId;
            }

            id = R.id.shanyan_dmeo_online_call;
            RelativeLayout shanyanDmeoOnlineCall = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoOnlineCall == null) {
                break missingId;
            }

            id = R.id.shanyan_dmeo_online_customer;
            RelativeLayout shanyanDmeoOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoOnlineCustomer == null) {
                break missingId;
            }

            id = R.id.shanyan_dmeo_result_phone;
            TextView shanyanDmeoResultPhone = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoResultPhone == null) {
                break missingId;
            }

            id = R.id.shanyan_dmeo_result_refresh;
            ImageView shanyanDmeoResultRefresh = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoResultRefresh == null) {
                break missingId;
            }

            id = R.id.shanyan_dmeo_result_telecom;
            TextView shanyanDmeoResultTelecom = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoResultTelecom == null) {
                break missingId;
            }

            // Last lookup in the sequence; once it succeeds, nothing can leave the block early.
            id = R.id.shanyan_dmeo_try_again;
            RelativeLayout shanyanDmeoTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDmeoTryAgain == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Several parameters
            // share a type (four TextViews, three LinearLayouts, three RelativeLayouts and two
            // ImageViews), so a swap would still compile but put a view in the wrong field.
            return new ShanyanDemoActivityResultBinding((LinearLayout) rootView,
                    shanyanDmeoAuthenticationErrorText, shanyanDmeoAuthenticationresultFail,
                    shanyanDmeoAuthenticationresultSuccess, shanyanDmeoBasewebWebview,
                    shanyanDmeoImageResult, shanyanDmeoLineResult, shanyanDmeoLoginSuccess,
                    shanyanDmeoOnlineCall, shanyanDmeoOnlineCustomer, shanyanDmeoResultPhone,
                    shanyanDmeoResultRefresh, shanyanDmeoResultTelecom, shanyanDmeoTryAgain);
        }
        // Reached only through a break, so id names the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name from the line above, pointing to
        // one exact id in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
