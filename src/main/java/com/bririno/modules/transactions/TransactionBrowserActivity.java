/*
 * Shows a web page full-screen in a WebView with JavaScript enabled, using a URL and a
 * confirmation flag read from the intent extras. Each time a page starts loading, its URL is
 * recorded. A URL containing "status" puts a finish button in the action bar that closes the
 * activity; any other URL removes the button. Back first walks the WebView history. When there is
 * no history, or when Up is pressed, exit runs and may ask before leaving. tel: and mailto: links
 * are handed to other apps.
 */
package com.bririno.modules.transactions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.bririno.R;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.components.BririnoAlertDialogFragment;
import com.bririno.ui.components.BririnoAlertDialogFragment.DialogClickedButton;

import java.util.Arrays;
import java.util.List;

public class TransactionBrowserActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The extra keys are package-private so that TransactionBrowserNavigationCommand can write the
     * same keys that parseParams reads.
     */
    static final String PARAM_URL = "PARAM_URL";
    static final String PARAM_SHOW_CONFIRMATION = "PARAM_SHOW_CONFIRMATION";
    private static final String TAG_DF_EXIT = "TAG_DF_EXIT";
    private WebView webView;
    /**
     * Starts empty so that isCurrentUrlStatus is false until the first page starts loading.
     */
    String currentUrl = "";
    private boolean showConfirmation = false;


    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new TransactionBrowserModule());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUi must run first, because parseParams loads the URL into the webView it creates.
        initUi();
        parseParams(getIntent().getExtras());
    }

    /**
     * Expects the intent to carry extras. The confirmation flag defaults to false when absent.
     */
    private void parseParams(Bundle extras) {
        webView.loadUrl(extras.getString(PARAM_URL));
        showConfirmation = extras.getBoolean(PARAM_SHOW_CONFIRMATION, false);
    }

    @SuppressLint("NewApi")
    private void initUi() {
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = new WebView(this);

        // setWebContentsDebuggingEnabled exists only from KitKat (API 19), so older devices skip
        // the call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            WebView.setWebContentsDebuggingEnabled(false);
        }


        webView.setWebChromeClient(getChromeClient());
        webView.setWebViewClient(getWebClient());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        setContentView(webView);
    }

    private WebViewClient getWebClient() {
        return new WebViewClient() {

            // Returning false lets the WebView load http and https itself. Returning true stops
            // the load. For tel:, the dialer opens with the number. For mailto:x, a send intent is
            // started with address x, which is the text after the prefix. Any other scheme also
            // returns true but starts nothing, so the link is ignored.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every non-http(s) scheme is handled here instead of by the WebView
                boolean isUserClick = true;

                if(url.startsWith("http:") || url.startsWith("https:")) {
                    isUserClick = false;
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    isUserClick = true;
                } else if (url.startsWith("mailto:")) {
                    isUserClick = true;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("application/octet-stream");
                    intent.putExtra(Intent.EXTRA_EMAIL  , new String[]{url.substring("mailto:".length()) });
                    startActivity(intent);
                }

                return isUserClick;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Stored before onChangedCurrentUrl, because that method reads currentUrl to
                // decide whether to show the button.
                currentUrl = url;
                onChangedCurrentUrl();
            }

        };
    }

    /**
     * Runs on every page start, so the finish button appears and disappears as navigation enters
     * and leaves status pages.
     */
    final void onChangedCurrentUrl() {
        if(isCurrentUrlStatus()){
            createActionBarButton();
        } else {
            removeActionBarButton();
        }
    }

    private void removeActionBarButton() {
        getSupportActionBar().setDisplayShowCustomEnabled(false);
    }

    /**
     * Inflates a new button each time, replacing any previous custom view. The activity is the
     * click listener, so a tap reaches onClick and finishes.
     */
    private void createActionBarButton() {
        ActionBar actionBar = getSupportActionBar();
        Button button = (Button)LayoutInflater.from(this).inflate(R.layout.red_action_bar_button,null);
        button.setText(getString(R.string.general_finish));
        button.setOnClickListener(this);
        actionBar.setCustomView(button, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.RIGHT));
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setTitle("");
    }

    private WebChromeClient getChromeClient() {
        return new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                getSupportActionBar().setTitle(title);
            }
        };
    }

    /**
     * Asks for confirmation only when it was requested and the current page is not a status page.
     * In the dialog, button number 2 finishes the activity; any other button only dismisses it.
     */
    private void exit() {
        if(showConfirmation && !isCurrentUrlStatus()) {
            BririnoAlertDialogFragment df = BririnoAlertDialogFragment
                    .newInstance(null, getString(R.string.bririno_alert_dialog_exit_payment_title),
                            getString(R.string.bririno_alert_dialog_exit_payment_body),
                            getString(R.string.general_cancel));

            df.setListener(new DialogClickedButton() {
                @Override
                public void onClickedButton(BririnoAlertDialogFragment bririnoAlertDialogFragment, int numButton, View view) {
                    bririnoAlertDialogFragment.dismiss();
                    switch (numButton) {
                        case 2:
                            finish();
                            break;
                        default:
                            //Do Nothing. The Dialog is Dismissed.
                    }
                }
            });
            df.show(getSupportFragmentManager(), TAG_DF_EXIT);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, so exit runs only from the first page.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            exit();
        }
    }

    public boolean isCurrentUrlStatus() {
        // Plain substring check on the whole URL. For example, a URL ending in /payment/status
        // matches, and so does any URL whose query contains "status".
        return currentUrl.contains("status");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Sends Up through exit so that the same confirmation rule applies as for Back.
            case android.R.id.home :
                exit();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // The only view registered with this listener is the action-bar finish button.
        finish();
    }
}
