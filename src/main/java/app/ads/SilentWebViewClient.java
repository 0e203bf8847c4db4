package app.ads;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import checks.NullGuards;

/**
 * Each override only checks its arguments for null and does nothing more. The base WebViewClient
 * methods are never called, so none of these events leads to further action in this class.
 */
public final class SilentWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        NullGuards.requireParameter(view, "view");
        NullGuards.requireParameter(request, "request");
        NullGuards.requireParameter(error, "error");
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        NullGuards.requireParameter(view, "view");
        NullGuards.requireParameter(request, "request");
        NullGuards.requireParameter(errorResponse, "errorResponse");
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        NullGuards.requireParameter(view, "view");
        NullGuards.requireParameter(url, "url");
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        NullGuards.requireParameter(view, "view");
        NullGuards.requireParameter(handler, "handler");
        NullGuards.requireParameter(error, "error");
    }
}
