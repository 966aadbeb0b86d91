/*
 * Releases each MediaPlayer once its playback completes, so it cannot be reused.
 */
package com.mg.bbz.module.building.fragment

import android.media.MediaPlayer

object SoundCompletionListener: MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.release()
    }

}
