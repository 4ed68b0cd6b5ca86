/*
 * Shows a navigation terms dialog and reports the user's consent. When the fragment has no
 * dispatcher, controller or status, onCreateDialog builds an error dialog. Otherwise it builds the
 * terms layout with a title, a disclaimer and, for ENABLED status, two formatted legal texts with
 * clickable spans. Button clicks go through DialogClickListener, and cancelling goes through
 * onCancel to notifyConsent, which records acceptance and then hands the result to the stored
 * callback. onStart applies the optional style to views that onCreateDialog must already have
 * built.
 */
package app.camera4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.distance.FormatArgument;
import app.distance.FormatTemplate;
import app.distance.TemplateFactory;
import labels.SpanList;
import app.core3.Checks;
import app.terms.TermsPreferences;
import app.terms.TermsWriteTask;
import app.maps3.TermsStateManager;
import app.future.VoidResult;
import app.maps2.ConsentCallback;
import app.navigation.bridge.CallbackHolder;
import app.reporting.TermsController;
import app.events.TermsResult;
import app.locale.LocaleUtils;
import app.navui.TermsDialogStyle;
import app.navui.TermsStatus;
import navigation.api.NavEventDispatcher;

import java.util.Locale;

public final class TermsDialogFragment extends DialogFragment {
    public static final int DEFAULT_STATE = 0;
    public final TermsController controller;
    /**
     * Set by onCreateDialog and read by onStart, so styling relies on the dialog having been
     * created first.
     */
    public AlertDialog dialog;
    public View dialogView;
    public final NavEventDispatcher consentRequest;
    /**
     * Optional name for the legal text; when null, buildLegalText falls back to the app label or a
     * default string.
     */
    public String companyName;
    public final TermsStatus status;
    /**
     * Optional title; when null, the default welcome string is shown.
     */
    public String title;
    /**
     * Optional style; when null, onStart leaves the dialog's default look.
     */
    public TermsDialogStyle style;

    /**
     * The no-arg form, which the framework uses when it recreates a fragment, leaves all three
     * final references null, so isUnset() is true and only the error dialog is shown.
     */
    public TermsDialogFragment() {
        this.consentRequest = null;
        this.controller = null;
        this.status = null;
    }

    public TermsDialogFragment(NavEventDispatcher consentRequest, TermsController controller, TermsStatus status) {
        this.consentRequest = consentRequest;
        this.controller = controller;
        this.status = status;
    }

    /**
     * Does nothing for an unset fragment. Otherwise acceptance is persisted and signalled before
     * the callback receives the result, and listeners are cleared last on both the accept and
     * decline paths.
     */
    public final void notifyConsent(boolean accepted) {
        if (!isUnset()) {
            NavEventDispatcher listener = this.consentRequest;
            // getClass() throws NullPointerException if the dispatcher is null, even when the
            // controller or status is set.
            listener.getClass();
        }
        if (!isUnset()) {
            TermsController controller = this.controller;
            if (accepted) {
                TermsStateManager termsState = (TermsStateManager) controller.termsState;
                TermsPreferences termsPreferences = termsState.preferences;
                termsPreferences.getClass();
                // The write task runs on the preferences' context cast to Executor; the cast fails
                // if that context is not an Executor.
                TermsWriteTask termsWriteTask = new TermsWriteTask(termsPreferences, 0);
                ((java.util.concurrent.Executor) termsPreferences.context).execute(termsWriteTask);
                VoidResult voidResult = VoidResult.INSTANCE;
                TermsStateManager.onAccepted();
                // The flag is set before acceptanceResult completes with null, so the flag is
                // already true when completion is observed.
                termsState.accepted.set(true);
                termsState.acceptanceResult.complete(null);
            }
            ConsentCallback callback = (ConsentCallback) ((CallbackHolder) controller.callbackHolder).callback;
            Boolean valueOf = Boolean.valueOf(accepted);
            // The callback gets the same boolean on the accept and decline paths, wrapped in a
            // TermsResult.
            callback.invoke(new TermsResult(valueOf));
            ListenerRegistry listenerRegistry = (ListenerRegistry) controller.listenerRegistry;
            // Listeners are cleared after each decision, so a later call finds none registered.
            listenerRegistry.listeners.clear();
        }
    }

    /**
     * True only when consentRequest, controller and status are all null; a single non-null member
     * is enough to treat the fragment as set.
     */
    public final boolean isUnset() {
        boolean z = true;
        if (this.consentRequest != null || this.controller != null || this.status != null) {
            z = false;
        }
        return z;
    }

    /**
     * Builds one of two legal paragraphs. tab true gives the first part, with two bold subheaders,
     * the company name and a learn-more span. tab false gives the second part, with terms and
     * privacy spans and the company name twice. Two of the link targets carry the default locale's
     * language tag.
     */
    public final SpannableStringBuilder buildLegalText(Activity activity, boolean tab) {
        SpannableStringBuilder termsSpanned;
        StringBuilder termsUrl = new StringBuilder();
        termsUrl.append("https://www.google.com/intl/");
        termsUrl.append(LocaleUtils.getLanguageTag(Locale.getDefault()));
        termsUrl.append("/help/terms_maps/");
        String str2 = termsUrl.toString();
        UrlClickableSpan termsClickableSpan = new UrlClickableSpan(activity, str2);
        String str3 = "https://myaccount.google.com/privacypolicy";
        UrlClickableSpan privacyClickableSpan = new UrlClickableSpan(activity, str3);
        StringBuilder navigationWorksUrl = new StringBuilder();
        navigationWorksUrl.append("https://support.google.com/maps/answer/10565726?hl=");
        navigationWorksUrl.append(LocaleUtils.getLanguageTag(Locale.getDefault()));
        String str4 = navigationWorksUrl.toString();
        UrlClickableSpan navigationWorksNavSpan = new UrlClickableSpan(activity, str4);
        TemplateFactory terms = new TemplateFactory(activity.getResources());
        CharSequence companyName = this.companyName;
        // The name is chosen in this order: the explicit companyName, then the application label
        // from the package manager, then the default string resource. A null context, app info or
        // label at any step drops to the resource.
        if (companyName == null) {
            Context context = activity.getApplicationContext();
            int i2 = R.string.NAV_SDK_DEFAULT_COMPANY_NAME;
            if (context != null) {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        companyName = packageManager.getApplicationLabel(applicationInfo);
                    }
                    if (companyName == null) {
                        companyName = activity.getString(i2);
                    }
                } else {
                    companyName = activity.getString(i2);
                }
            } else {
                companyName = activity.getString(i2);
            }
        }
        // Each FormatArgument can hold only one click span, and checkState fails if a span is
        // already set.
        String str5 = "Cannot add multiple click listeners to the same span.";
        if (tab) {
            FormatTemplate navEvent = terms.text(R.string.NAV_SDK_LEGAL_TEXT_PART_1);
            FormatArgument withClickListener = terms.text(R.string.NAV_SDK_LEGAL_TEXT_SUBHEADER_1);
            SpanList spanStyles = withClickListener.spanStyles;
            spanStyles.addBoldSpan();
            withClickListener.spanStyles = spanStyles;
            FormatArgument eventOrder = terms.text(R.string.LEARN_MORE_ABOUT_NAVIGATION);
            Checks.checkState(str5, eventOrder.span == null);
            eventOrder.span = navigationWorksNavSpan;
            // The four arguments, in order, are bold subheader 1, company name, the learn-more
            // text and bold subheader 2.
            Object[] formatArgumentArr = new Object[4];
            formatArgumentArr[0] = withClickListener;
            formatArgumentArr[1] = companyName;
            formatArgumentArr[2] = eventOrder;
            FormatArgument priority = terms.text(R.string.NAV_SDK_LEGAL_TEXT_SUBHEADER_2);
            SpanList spanStyles2 = priority.spanStyles;
            spanStyles2.addBoldSpan();
            priority.spanStyles = spanStyles2;
            formatArgumentArr[3] = priority;
            navEvent.formatArgs(formatArgumentArr);
            termsSpanned = navEvent.format("%s");
        } else {
            FormatTemplate navEvent2 = terms.text(R.string.NAV_SDK_LEGAL_TEXT_PART_2);
            FormatArgument eventOrder2 = terms.text(R.string.NAV_SDK_TERMS_CAPITALIZED);
            Checks.checkState(str5, eventOrder2.span == null);
            eventOrder2.span = termsClickableSpan;
            FormatArgument priority2 = terms.text(R.string.NAV_SDK_PRIVACY_POLICY_CAPITALIZED);
            Checks.checkState(str5, priority2.span == null);
            priority2.span = privacyClickableSpan;
            // The company name fills both the third and the fourth argument.
            navEvent2.formatArgs(eventOrder2, priority2, companyName, companyName);
            termsSpanned = navEvent2.format("%s");
        }
        return termsSpanned;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling counts as acceptance only when status is SKIPPED. For example, pressing back
        // with status ENABLED reports notifyConsent(false).
        notifyConsent(this.status == TermsStatus.SKIPPED);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Retaining the instance keeps the constructor-supplied references across configuration
        // changes, which the no-arg path would otherwise lose.
        setRetainInstance(true);
        // An unset fragment cannot report consent, so it shows an error with a close button
        // (listener kind 1), and a tap outside does not dismiss it.
        if (isUnset()) {
            this.dialog = new AlertDialog.Builder(getActivity()).setMessage(R.string.NAV_SDK_TERMS_ERROR).setPositiveButton(R.string.NAV_SDK_TERMS_CLOSE, new DialogClickListener(this, 1)).create();
            this.dialog.setCanceledOnTouchOutside(false);
            return this.dialog;
        }
        this.dialogView = getActivity().getLayoutInflater().inflate(R.layout.qu_navigation_terms_dialog, null, false);
        ((TextView) this.dialogView.findViewById(R.id.disclaimer_title_text)).setText(this.title != null ? this.title : getActivity().getString(R.string.NAV_SDK_WELCOME_TO_GOOGLE_MAPS_NAVIGATION));
        ((TextView) this.dialogView.findViewById(R.id.disclaimer_text)).setText(getActivity().getString(R.string.NAV_SDK_DISCLAIMER));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(this.dialogView);
        // Only ENABLED status fills the two legal views and uses listener kind 0; every other
        // status uses kind 2 and leaves those views as inflated.
        if (this.status == TermsStatus.ENABLED) {
            TextView textView = (TextView) this.dialogView.findViewById(R.id.legal_text_tab_indent);
            textView.setText(buildLegalText(getActivity(), true));
            // LinkMovementMethod lets the click spans in the text respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            TextView textView2 = (TextView) this.dialogView.findViewById(R.id.legal_text);
            textView2.setText(buildLegalText(getActivity(), false));
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
            builder.setPositiveButton(R.string.NAV_SDK_GOT_IT, new DialogClickListener(this, 0));
        } else {
            builder.setPositiveButton(R.string.NAV_SDK_GOT_IT, new DialogClickListener(this, 2));
        }
        this.dialog = builder.create();
        // A tap outside cancels only for SKIPPED, which onCancel then reports as acceptance.
        this.dialog.setCanceledOnTouchOutside(this.status == TermsStatus.SKIPPED);
        return this.dialog;
    }

    @Override
    public final void onDestroyView() {
        // For a retained dialog, clearing the dismiss message stops it from being dismissed when
        // the view is torn down and rebuilt.
        if (!(getDialog() == null || !getRetainInstance())) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.style != null) {
            TermsDialogStyle styleBuilder = this.style;
            int buttonTextSize = styleBuilder.buttonTextSize;
            Typeface buttonTypeface = styleBuilder.buttonTypeface;
            int bodyTextSize = styleBuilder.bodyTextSize;
            Typeface bodyTypeface = styleBuilder.bodyTypeface;
            int bodyTextColor = styleBuilder.bodyTextColor;
            int backgroundColor = styleBuilder.backgroundColor;
            // An unset fragment has only the error dialog and no dialogView, so styling is skipped
            // for it.
            if (!isUnset()) {
                AlertDialog dialog = this.dialog;
                View dialogView = this.dialogView;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
                dialogView.setBackgroundColor(backgroundColor);
                TextView headerText = (TextView) dialogView.findViewById(R.id.disclaimer_title_text);
                // The title takes its own color, typeface and size, while the disclaimer and both
                // legal views share the body values.
                headerText.setTextColor(styleBuilder.titleTextColor);
                headerText.setTypeface(styleBuilder.titleTypeface);
                headerText.setTextSize((float) styleBuilder.titleTextSize);
                TextView bodyText = (TextView) dialogView.findViewById(R.id.disclaimer_text);
                bodyText.setTextColor(bodyTextColor);
                bodyText.setTypeface(bodyTypeface);
                bodyText.setTextSize((float) bodyTextSize);
                TextView legalText = (TextView) dialogView.findViewById(R.id.legal_text);
                legalText.setTextColor(bodyTextColor);
                legalText.setTypeface(bodyTypeface);
                legalText.setTextSize((float) bodyTextSize);
                TextView legalTabText = (TextView) dialogView.findViewById(R.id.legal_text_tab_indent);
                legalTabText.setTextColor(bodyTextColor);
                legalTabText.setTypeface(bodyTypeface);
                legalTabText.setTextSize((float) bodyTextSize);
                // -1 and -2 are the AlertDialog positive and negative button ids, and both take
                // the same typeface and size with their own colors.
                TextView positiveButton = dialog.getButton(-1);
                positiveButton.setTextColor(styleBuilder.positiveButtonTextColor);
                positiveButton.setTypeface(buttonTypeface);
                positiveButton.setTextSize((float) buttonTextSize);
                TextView negativeButton = dialog.getButton(-2);
                negativeButton.setTextColor(styleBuilder.negativeButtonTextColor);
                negativeButton.setTypeface(buttonTypeface);
                negativeButton.setTextSize((float) buttonTextSize);
            }
        }
    }
}
