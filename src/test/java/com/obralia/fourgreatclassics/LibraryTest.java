/*
 * Pins the behavior of helper classes bundled with the app: SetFactory's size threshold, how
 * VideoController hands off callbacks and logs errors, ServiceBrokerProxy's parcel layout and
 * exception handling, and the drawable layers MaterialButtonHelper builds for a button. Each test
 * drives its class directly with small fakes rather than through an activity.
 */
package com.obralia.fourgreatclassics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;

import androidx.collection.ArraySet;

import app.collect.SetFactory;
import broker.ServiceBrokerProxy;
import button.MaterialButtonHelper;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzaa;
import com.google.android.gms.common.internal.zzi;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LibraryTest extends AppTestSupport {

    @Test
    public void setFactoryUsesArraySetUpToTheThresholdInclusive() {
        // With the flag true, up to 128 elements give an ArraySet and 129 give a HashSet. With the
        // flag false, the cut is at 256. Both bounds are inclusive.
        assertTrue(SetFactory.create(128, true) instanceof ArraySet);
        assertTrue(SetFactory.create(129, true) instanceof HashSet);
        assertTrue(SetFactory.create(256, false) instanceof ArraySet);
        assertTrue(SetFactory.create(257, false) instanceof HashSet);
    }

    @Test
    public void videoControllerPushesEarlierCallbacksAndLogsRemoteFailures() {
        VideoController controller = new VideoController();
        VideoController.VideoLifecycleCallbacks callbacks = new VideoController.VideoLifecycleCallbacks() { };
        List<Object> pushed = new ArrayList<>();
        controller.setVideoLifecycleCallbacks(callbacks);
        // Callbacks set before attaching are pushed to the controller as soon as it is attached;
        // the lambda receives a wrapper that holds them.
        controller.setVideoController(wrapper -> pushed.add(wrapper.callbacks));
        assertEquals(List.of(callbacks), pushed);

        // A RemoteException from the attached controller is caught and logged under the Ads tag
        // rather than thrown.
        controller.setVideoController(wrapper -> {
            throw new RemoteException("gone");
        });
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.throwable instanceof RemoteException));
    }

    /**
     * An empty subclass; the test only checks that the proxy writes this exact object as the
     * strong binder.
     */
    static class Callback extends zzaa {
        @Override
        public void onPostInitComplete(int status, IBinder service, Bundle extras) {
        }

        @Override
        public void zzb(int status, Bundle extras) {
        }

        @Override
        public void zzc(int status, IBinder service, zzi info) {
        }
    }

    @Test
    public void brokerSendsOneRequestAndRethrowsTheRemoteException() {
        Callback callback = new Callback();
        List<String> calls = new ArrayList<>();
        // The fake binder checks the interface token and records the transaction code, whether the
        // written binder is the callback, the next int, the request's zza() value and the flags.
        // It answers with success the first time and with a SecurityException after that.
        ServiceBrokerProxy proxy = new ServiceBrokerProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                calls.add(code + " " + (data.readStrongBinder() == callback) + " " + data.readInt()
                        + " " + GetServiceRequest.CREATOR.createFromParcel(data).zza() + " " + flags);
                if (calls.size() == 1) {
                    reply.writeNoException();
                } else {
                    reply.writeException(new SecurityException("denied"));
                }
                return true;
            }
        });
        proxy.getService(callback, new GetServiceRequest(7, "pkg"));
        // One call makes exactly one transaction: code 46, the callback binder, int 1, the
        // request's "pkg" and flags 0, which means a two-way call.
        assertEquals(List.of("46 true 1 pkg 0"), calls);
        // The exception written into the reply surfaces from getService as a SecurityException.
        assertThrows(SecurityException.class, () -> proxy.getService(callback, new GetServiceRequest(7, "pkg")));
    }

    @Test
    public void materialButtonHelperBuildsAndUpdatesTheLayers() {
        // The app theme supplies the Material attributes the button needs, such as colorSurface,
        // which is read below.
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(app, R.style.AppTheme));
        MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeAppearanceModel());
        int top = button.getPaddingTop();
        // Adds 6 to the top inset, so the top padding goes from top to top + 6.
        helper.updatePadding(6, 0);
        assertEquals(top + 6, button.getPaddingTop());
        assertTrue(button.getBackground() instanceof RippleDrawable);
        MaterialShapeDrawable background = helper.getBackgroundDrawable();
        MaterialShapeDrawable stroke = helper.getStrokeDrawable();
        assertNotSame(background, stroke);

        ShapeAppearanceModel round = ShapeAppearanceModel.builder().setAllCornerSizes(9f).build();
        // One shape model reaches the background, stroke and shape layers alike.
        helper.setShapeAppearance(round);
        for (Shapeable layer : new Shapeable[]{background, stroke, helper.getShapeDrawable()}) {
            assertSame(round, layer.getShapeAppearanceModel());
        }

        helper.strokeWidth = 2;
        helper.strokeColor = ColorStateList.valueOf(0xffff0000);
        helper.shouldDrawStroke = true;
        // With a stroke requested, the background takes the stroke colour and the stroke layer is
        // tinted colorSurface; without a stroke, that layer's colour becomes 0, which is fully
        // transparent.
        helper.updateStrokeTint();
        assertSame(helper.strokeColor, background.getStrokeColor());
        int surface = MaterialColors.getColor(button, R.attr.colorSurface);
        assertEquals(surface, stroke.getStrokeColor().getDefaultColor());
        helper.shouldDrawStroke = false;
        helper.updateStrokeTint();
        assertEquals(0, stroke.getStrokeColor().getDefaultColor());
    }
}
