/*
 * Bundles several unrelated callbacks in one class: a static binder that fills a Google Mobile Ads
 * native ad view, a retry rule for failed HTTP attempts, plain-socket creation and connection with
 * timeouts read from Params, a converter from a BlockParcel to an ML Kit Text.Element, and a
 * variant-keyed factory for container-built instances. The only instance state is variant, fixed
 * at construction and read only by create, so one class can be registered as several different
 * creators. The bitmap and close callbacks do nothing, and the socket and converter methods ignore
 * variant.
 */
package ads;

import util.StringChecks;

import vision.BlockParcel;
import vision.Converter;
import vision.EntryList;
import vision.EntryLists;
import vision.Options;

import requests.EntityRequest;
import requests.Request;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import welrario.turkish.german.R;

import di.Container;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLException;

import platform.ContextService;

import fallback.FallbackInstance;

import imaging.DecodeCallbacks;

import agent.AgentEntry;
import agent.AgentPublisher;
import pool.BitmapStore;
import components.InstanceFactory;
import execution.ExecutionContext;
import failures.ConnectTimeoutError;
import geometry.PointUtils;
import registrar.ComponentCreator;
import routing.HostAddress;
import settings.Params;
import sockets.SocketSource;
import com.google.mlkit.vision.text.Text;

public final class ComponentFactory implements SocketSource, InstanceFactory, ComponentCreator, DecodeCallbacks, Converter {
    /**
     * Selects what create returns: 5 and 8 pick specific types, and any other value yields a
     * FallbackInstance.
     */
    public final int variant;

    public ComponentFactory(int variant) {
        this.variant = variant;
    }

    /**
     * Registers each of the nine asset views by its layout id, fills them from the ad, and hides
     * any view whose asset is null. An absent icon is collapsed with GONE, while other absent
     * assets keep their space with INVISIBLE. The view must come from a layout holding all nine
     * ids, and the casts require a Button for the call to action, a RatingBar for the stars, an
     * ImageView for the icon and TextViews for the other text assets.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        TextView headline = (TextView) nativeAdView.getHeadlineView();
        assert headline != null;
        headline.setText(nativeAd.getHeadline());

        MediaView mediaView = nativeAdView.getMediaView();
        assert mediaView != null;

        MediaContent mediaContent = nativeAd.getMediaContent();
        mediaView.setMediaContent(mediaContent);

        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            assert bodyView != null;
            bodyView.setVisibility(View.INVISIBLE);

        } else {
            View bodyView = nativeAdView.getBodyView();
            assert bodyView != null;
            bodyView.setVisibility(View.VISIBLE);

            // The headline variable is reused here to set the body text, so from this point on it
            // no longer refers to the headline view.
            headline = (TextView) nativeAdView.getBodyView();
            assert headline != null;
            headline.setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            assert callToActionView != null;
            callToActionView.setVisibility(View.INVISIBLE);

        } else {
            View callToActionView = nativeAdView.getCallToActionView();
            assert callToActionView != null;
            callToActionView.setVisibility(View.VISIBLE);


            headline = (Button) nativeAdView.getCallToActionView();
            assert headline != null;
            headline.setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            assert iconView != null;
            iconView.setVisibility(View.GONE);

        } else {
            View iconView = nativeAdView.getIconView();
            assert iconView != null;
            ((ImageView) iconView).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            iconView = nativeAdView.getIconView();
            assert iconView != null;
            iconView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            View priceView = nativeAdView.getPriceView();
            assert priceView != null;
            priceView.setVisibility(View.INVISIBLE);

        } else {
            View priceView = nativeAdView.getPriceView();
            assert priceView != null;
            priceView.setVisibility(View.VISIBLE);


            headline = (TextView) nativeAdView.getPriceView();
            assert headline != null;
            headline.setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            View storeView = nativeAdView.getStoreView();
            assert storeView != null;
            storeView.setVisibility(View.INVISIBLE);

        } else {
            View storeView = nativeAdView.getStoreView();
            assert storeView != null;
            storeView.setVisibility(View.VISIBLE);


            headline = (TextView) nativeAdView.getStoreView();
            assert headline != null;
            headline.setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            View starRatingView = nativeAdView.getStarRatingView();
            assert starRatingView != null;
            starRatingView.setVisibility(View.INVISIBLE);

        } else {
            RatingBar ratingBar = (RatingBar) nativeAdView.getStarRatingView();
            // The rating is applied only when the RatingBar exists, and the ad's Double is
            // narrowed to float.
            if (ratingBar != null) {
                Double rating = nativeAd.getStarRating();
                assert rating != null;
                ratingBar.setRating((float) rating.doubleValue());
            }
            View starRatingView = nativeAdView.getStarRatingView();
            assert starRatingView != null;
            starRatingView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = nativeAdView.getAdvertiserView();
            assert advertiserView != null;
            advertiserView.setVisibility(View.INVISIBLE);

        } else {
            TextView advertiserView = (TextView) nativeAdView.getAdvertiserView();
            assert advertiserView != null;
            advertiserView.setText(nativeAd.getAdvertiser());

            View starRatingView = nativeAdView.getAdvertiserView();
            assert starRatingView != null;
            starRatingView.setVisibility(View.VISIBLE);
        }

        // Runs after every asset view is registered and filled, so the ad is attached to a view
        // that already carries its content.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Returns true only for attempt 3 or lower whose exception is none of the listed kinds, and
     * whose request either carries no entity or has not been fully sent. SocketTimeoutException is
     * an InterruptedIOException, so it is never retried. Example: attempt 2 failing with a plain
     * IOException on an EntityRequest whose http.request_sent attribute is TRUE gives false,
     * because the body has already gone out. The same failure with that attribute missing or FALSE
     * gives true. Attempt 4 always gives false.
     */
    public static boolean shouldRetry(IOException exception, int executionCount, ExecutionContext context) {
        Request request;
        Boolean bool;

        if (executionCount > 3) {
            return false;
        } else if (exception instanceof InterruptedIOException) {
            return false;
        } else if (exception instanceof UnknownHostException) {
            return false;
        } else if (exception instanceof ConnectException) {
            return false;
        } else if (exception instanceof SSLException) {
            return false;
        }
        // Reads the request and the sent flag stored in the context under these keys. A request
        // that is not an EntityRequest, including a missing one, always allows the retry.
        request = (Request) context.getAttribute("http.request");
        return (!(request instanceof EntityRequest)
                || (bool = (Boolean) context.getAttribute("http.request_sent")) == null
                || !bool.booleanValue());
    }

    /**
     * Returns an unconnected, unbound socket, leaving binding and connecting to connectSocket.
     */
    @Override
    public Socket createSocket() {
        return new Socket();
    }

    /**
     * Uses the given socket, or a new one when it is null, and binds it to localAddress when one
     * is given before connecting to remoteAddress. The read timeout is set before connecting, so
     * it already applies to the returned socket. A timeout of 0 makes Socket wait without limit. A
     * connect timeout surfaces as ConnectTimeoutError naming the address, and any other
     * IOException from bind or connect propagates unchanged.
     */
    @Override
    public Socket connectSocket(Socket socket, HostAddress remoteAddress, InetSocketAddress localAddress, Params params) throws IOException {
        Socket sock;

        sock = socket;
        if (socket == null) {
            sock = new Socket();
        }

        if (localAddress != null) {
            // SO_REUSEADDR only takes effect when set before bind, and it stays off unless
            // http.socket.reuseaddr is true.
            sock.setReuseAddress(params.getBoolean("http.socket.reuseaddr", false));
            sock.bind(localAddress);
        }
        int connectTimeout = params.getInt(0, "http.connection.timeout");
        int soTimeout = params.getInt(0, "http.socket.timeout");

        try {
            sock.setSoTimeout(soTimeout);
            sock.connect(remoteAddress, connectTimeout);
            return sock;
        } catch (SocketTimeoutException e) {
            throw new ConnectTimeoutError("Connect to " + remoteAddress + " timed out");
        }
    }

    /**
     * Throws IllegalArgumentException for a closed socket and returns false for any open one.
     */
    @Override
    public boolean checkSocket(Socket socket) {
        if (socket.isClosed()) {
            throw new IllegalArgumentException("Socket is closed.");
        }
        return false;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, BitmapStore cache) {
    }

    @Override
    public void onClose() {
    }

    /**
     * Turns a BlockParcel into an ML Kit Text.Element. Corner points come from the parcel's box,
     * and the bounding Rect is computed from those points. Null or empty text becomes an empty
     * string, and a null or empty language becomes und, the BCP 47 tag for an undetermined
     * language. Any input that is not a BlockParcel fails the cast with ClassCastException.
     */
    @Override
    public Object buildRequest(Object obj) {
        EntryList albumDetails;
        Options cropOptions;
        String format;
        String txt;
        Rect cropRectangle;
        List bestSelectionPoints;
        BlockParcel cropArgs;
        String language;

        cropArgs = (BlockParcel) obj;
        bestSelectionPoints = PointUtils.cornerPoints(cropArgs.box);
        format = cropArgs.text;

        if (StringChecks.isNullOrEmpty(format)) {
            txt = "";
        } else {
            txt = format;
        }

        cropRectangle = PointUtils.boundingBox(bestSelectionPoints);
        language = cropArgs.language;

        if (StringChecks.isNullOrEmpty(language)) {
            language = "und";
        }

        float minimumScaleFactor = cropArgs.box.scale;
        albumDetails = EntryLists.EMPTY;
        cropOptions = Options.DEFAULT;
        // The same point list supplies both the element's corner points and its bounding box, so
        // the two always agree; the last argument is null.
        return new Text.Element(txt, cropRectangle, bestSelectionPoints, language, null);
    }

    /**
     * Variant 5 builds an AgentPublisher from the container's set for AgentEntry, and 8 wraps the
     * container's Context in a ContextService. Every other variant, including the 9 set by the
     * second constructor, gets a new FallbackInstance.
     */
    @Override
    public Object create(Container container) {
        switch (this.variant) {
            default:
                return new FallbackInstance();
            case 5:
                Set set = container.setOf(AgentEntry.class);
                return new AgentPublisher(set);
            case 8:
                return new ContextService((Context) container.get(Context.class));
        }
    }

    /**
     * Ignores both arguments and fixes variant at 9, so create on such an instance always yields a
     * FallbackInstance.
     */
    public ComponentFactory(int[] states, ValueAnimator animator) {
        this.variant = 9;
    }
}
