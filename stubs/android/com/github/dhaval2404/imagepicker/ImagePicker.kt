// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker), which no registry
// here serves. Only the members the app calls. The intent it hands over opens ImagePickerActivity,
// which lets the user choose an image with the system's picker, crops and scales it as asked,
// writes it as a JPEG into the save folder and returns that file's Uri as the result's data.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import java.io.File

class ImagePicker {

    companion object {
        /** The result code of a pick that failed; getError tells why. */
        const val RESULT_ERROR = 64

        internal const val EXTRA_ERROR = "extra.error"
        internal const val EXTRA_CROP_SQUARE = "extra.crop_square"
        internal const val EXTRA_MAX_SIZE_KB = "extra.max_size_kb"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_SAVE_DIR = "extra.save_dir"

        fun with(activity: Activity) = Builder(activity)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val activity: Activity) {
        private var cropSquare = false
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0
        private var saveDir: File? = null

        /** Crops the picture to the largest centred square. */
        fun cropSquare() = apply { cropSquare = true }

        /** Lowers the JPEG quality until the file is at most this many KB (0: no limit). */
        fun compress(maxSize: Int) = apply { maxSizeKb = maxSize }

        fun saveDir(file: File) = apply { saveDir = file }

        /** Scales the picture down to fit within width x height (0: no limit). */
        fun maxResultSize(width: Int, height: Int) = apply {
            maxWidth = width
            maxHeight = height
        }

        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
                .putExtra(EXTRA_CROP_SQUARE, cropSquare)
                .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
                .putExtra(EXTRA_SAVE_DIR, (saveDir ?: activity.cacheDir).absolutePath)
            onResult(intent)
        }
    }
}
