/*
 * One screenshot run: after the backend starts and any qualifiers are applied, the launcher
 * activity is built and shown. The test waits for content, then forces a layout at the display
 * size and draws the decor view into a PNG. Last, it walks the visible tree and prints its texts.
 */
package com.sytalor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: Robolectric is the app's host here. Starts the backend replacement, then launches the manifest's
 * launcher activity (SytalorApplication first), saves target/screenshots/<Activity>.png and prints the texts shown.
 *   mvn -B test -Dtest=AppStart [-Dscreenshot.qualifiers=w411dp-h891dp-xhdpi]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        startBackend()
        // Qualifiers must be set before the activity is built so its resources use that screen
        // configuration; an empty or absent property leaves the defaults.
        System.getProperty("screenshot.qualifiers").orEmpty().let { if (it.isNotEmpty()) RuntimeEnvironment.setQualifiers(it) }
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher entry supplies the intent; the !! fails at once if there is
        // none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup drives the activity through its creation and resume callbacks before the decor
        // view is taken.
        val decor = Robolectric.buildActivity(cls, Intent(intent)).setup().visible().get().window.decorView
        val shown = System.currentTimeMillis() + 3000   // let images (Glide) and first answers arrive
        // The wait spans 3 seconds of wall-clock time.
        waitUntil { System.currentTimeMillis() > shown }
        val metrics = app.resources.displayMetrics
        // Measuring with EXACTLY at the display size and laying out at 0,0 gives the decor its
        // full-screen size. For example, w411dp at xhdpi (2x) yields a bitmap 822px wide.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, decor.measuredWidth, decor.measuredHeight)
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The screenshot.dir property overrides the folder. The file is named after the activity's
        // simple class name, so a rerun overwrites it.
        val out = File(System.getProperty("screenshot.dir", "target/screenshots"), "${cls.simpleName}.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
        printTexts(decor)
    }

    private fun printTexts(v: View) {
        // Hidden or gone subtrees are skipped whole, so their texts are not printed, and empty
        // TextViews print nothing.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) println("text: ${v.text}")
        if (v is ViewGroup) for (i in 0 until v.childCount) printTexts(v.getChildAt(i))
    }
}
