/*
 * Plays 16-bit mono PCM at 8000 Hz taken from a shared CustomBuffer. AudioPlayStart sets the
 * playing flag and starts a worker thread, which opens an AudioTrack, polls the buffer and writes
 * each frame. AudioPlayStop clears the flag and joins that thread, which then stops and releases
 * the track. The flag is the only signal between callers and the worker.
 */
package com.zenlavo.smartcamera.usecase.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class AudioPlayerLeg {

    CustomBuffer audioBuffer;

    private boolean bAudioPlaying = false;
    private Thread audioThread = null;
    private AudioTrack m_AudioTrack = null;

    public AudioPlayerLeg(final CustomBuffer audioBuffer) {
        this.audioBuffer = audioBuffer;
    }

    public boolean isAudioPlaying() {
        return bAudioPlaying;
    }

    /**
     * Returns true in every case; a call while already playing starts no second thread.
     */
    public boolean AudioPlayStart() {
        synchronized (this) {
            if (bAudioPlaying) {
                return true;
            }
            bAudioPlaying = true;
            audioThread = new Thread(new AudioPlayThread());
            audioThread.start();
            return true;
        }
    }

    /**
     * Joining here means that when this returns, the worker has left its loop and finished its
     * cleanup.
     */
    public void AudioPlayStop() {
        synchronized (this) {
            if (bAudioPlaying == false || audioThread == null)
                return;

            bAudioPlaying = false;
            try {
                audioThread.join();
            } catch (Exception e) {
                ;
            }
            audioThread = null;
        }
    }

    public boolean initAudioDev() {
        int mMinBufSize = AudioTrack.getMinBufferSize(8000,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        System.out.println("--audio, mMinBufSize=" + mMinBufSize);

        // Negative error codes mean the format is unsupported, and no track is built.
        if (mMinBufSize == AudioTrack.ERROR_BAD_VALUE || mMinBufSize == AudioTrack.ERROR) {
            System.out.println("初始化失败");
            return false;
        }

        try {
            m_AudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                    8000,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    mMinBufSize * 2,
                    AudioTrack.MODE_STREAM);
        } catch (IllegalArgumentException ple) {
            ple.printStackTrace();
            return false;
        }
        m_AudioTrack.play();
        return true;
    }

    class AudioPlayThread implements Runnable {
        @Override
        public void run() {
            // The device is opened on the worker thread; if that fails, the thread ends without
            // playing.
            if (initAudioDev() == false)
                return;

            try { Thread.sleep(100); } catch (InterruptedException e) { e.printStackTrace(); }

            while (bAudioPlaying) {
                CustomBufferData bufdata = audioBuffer.RemoveData();

                if (bufdata == null) {
                    // When the buffer is empty, the worker polls every 10 ms; an interrupted sleep
                    // stops the track and ends the thread.
                    try { Thread.sleep(10); } catch (Exception e) { m_AudioTrack.stop(); return; }
                    continue;
                }

                // Only the first head.length bytes are written, so the data array may be longer
                // than the frame.
                m_AudioTrack.write(bufdata.data, 0, bufdata.head.length);
            }

            m_AudioTrack.stop();
            m_AudioTrack.release();
            m_AudioTrack = null;
        }
    }

}
