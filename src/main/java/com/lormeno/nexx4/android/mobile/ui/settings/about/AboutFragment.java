/*
 * Settings screen that shows a version line and a disclaimer page. onCreateView inflates the about
 * layout and enables the options menu. onViewCreated binds the text view and web view with
 * ButterKnife, and only then does setupViews fill them, since it reads those bound fields. The web
 * view gets a transparent background and loads its HTML from the raw disclaimer resource through
 * WebViewLoader.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.about;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.base.BaseFragment;
import com.lormeno.nexx4.android.mobile.utils.WebViewLoader;

import gr.wind.windvision.R;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.textview_about_version) TextView aboutVersion;
    @BindView(R.id.webview) WebView webView;

    /**
     * The version text is the localized label, a space and a fixed version string written in the
     * code, not a value read at runtime.
     */
    private void setupViews() {
        // Version text
        aboutVersion.setText(getString(R.string.screen_about_version).concat(" ").concat("v14.2.4.1"));

        // WebView
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebViewLoader.loadRawHtml(webView, R.raw.disclaimer);
    }

    /**
     * The arguments are an empty Bundle; nothing in this fragment reads them back.
     */
    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.settings_about_screen, container, false);
    }
}
