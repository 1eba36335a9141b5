/*
 * Stand-in for the phone's GPU under Robolectric, which has no OpenGL ES. libGDX's
 * AndroidGraphics asks the device whether it has OpenGL ES 2.0 (checkGL20) before it makes the
 * game view; this Robolectric shadow answers yes, so AndroidLauncher.onCreate runs whole. The
 * view never gets a GL surface here, so no frame is drawn.
 */
package com.miretor.game.halloweenfinalshoota.gpu;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
