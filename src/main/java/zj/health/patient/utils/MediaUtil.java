/*
 * Singleton that records microphone audio to an AMR file and plays voice clips with an animated
 * indicator. record configures and starts a MediaRecorder, then launches a countdown thread. That
 * thread sends the handler a REC_TIME message each second with the seconds left and calls stop
 * itself after 60 seconds. stop and cancle end the recording, and cancle also deletes the file.
 * play toggles playback per URL, keeping the current URL, player and animation view between calls.
 * The recording methods are synchronized; the playback methods are not.
 */
package zj.health.patient.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;
import java.io.IOException;

import zj.health.patient.adapter.MediaFactoryAdapter;

/**
 * 播放或者录制
 *
 */
public class MediaUtil {

    public static final String TAG = "MediaUtil";
    public static final boolean DEBUG = true;

    /**
     * Value of Message.what for countdown ticks; arg1 carries the seconds remaining.
     */
    public static final int REC_TIME = 100;

    private static MediaUtil mediaUtil = new MediaUtil();

    private MediaUtil() {

    }

    public static MediaUtil getInstance() {
        return mediaUtil;
    }

    private MediaRecorder mMediaRecorder;
    private File saveFile;
    /**
     * Both flags are volatile so the countdown thread sees stop and newer recordings without
     * taking the lock.
     */
    private volatile boolean isRunning = false;
    private volatile Thread countdownThread;

    /**
     * 开启录音
     */
    public synchronized void record(String path, final Handler h) {
        // Both arguments are required; the handler receives the countdown messages.
        if (path == null || h == null) {
            throw new RuntimeException("path or handler is null");
        }

        // A reused recorder must be reset to its initial state before the setters below; a new one
        // starts in that state already.
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
        } else {
            mMediaRecorder = new MediaRecorder();
        }

        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // 8000 Hz mono is the narrowband AMR configuration.
        mMediaRecorder.setAudioSamplingRate(8000);// 每秒8000次采样集
        mMediaRecorder.setAudioChannels(1);// 音频通道（单声道）
        saveFile = new File(path);
        // Any existing file at the path is replaced, so each recording starts empty.
        if (saveFile.exists()) {
            saveFile.delete();
        }
        try {
            saveFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mMediaRecorder.setOutputFile(saveFile.getAbsolutePath());

        // On error the recorder is released and no countdown thread starts.
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();

        } catch (IllegalStateException e) {
            e.printStackTrace();
            mMediaRecorder.release();
            mMediaRecorder = null;
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mMediaRecorder.release();
            mMediaRecorder = null;
            return;
        }

        // 实例化线程
        Thread t = new Thread() {
            // Starts at 60, so the first tick sends 59 and the tick that reaches 0 stops the
            // recording.
            private volatile int times = 60;

            public void run() {
                // Comparing with countdownThread ends this thread once a later record call
                // installs a new one, so an old countdown stops sending ticks.
                while (isRunning && countdownThread == this) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isRunning && countdownThread == this) {
                        Message m = h.obtainMessage();
                        m.what = REC_TIME;
                        --times;
                        if (times < 1) {
                            // stop clears isRunning, so this message, with arg1 0, is the last one
                            // sent before the loop exits.
                            MediaUtil.getInstance().stop();
                        }
                        m.arg1 = times;
                        h.sendMessage(m);
                    }
                }
            }
        };
        // isRunning is set before start so that the new thread's first loop test passes.
        isRunning = true;
        countdownThread = t;
        t.start();

    }

    /**
     * 停止录音
     */
    public synchronized File stop() {
        isRunning = false;
        if (mMediaRecorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid data was captured,
                // for example right after start; the recorder is released either way.
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // Returns the file from the last record call even when no recorder was active, or null if
        // record never ran.
        return saveFile;
    }

    /**
     * 得到录音文件如果为空，则录音未开始
     *
     * @return file
     */
    public File getFile() {
        return saveFile;
    }

    /**
     * 取消录音
     */
    public void cancle() {
        // Deletes whatever file the last record call pointed at, even if the recording was already
        // stopped.
        File f = stop();
        if (f != null) {
            f.delete();
        }
    }

    private MediaPlayer mediaPlayer;// 播放语音
    private AnimationDrawable animationDrawable;// 动画
    private String playurl;
    private View view;

    /**
     * Only acts while playing, and keeps the player allocated for reuse.
     */
    public void stopMedia() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * 播放语音，再次点击正在播放的同一条则停止
     */
    public void play(String path, final MediaFactoryAdapter.MediaViewHolder<?> holder, final String url) {
        try {
            // The same URL while it is playing stops the clip, resets the player and clears its
            // animation, so a second tap works as a stop toggle.
            if (playurl != null && url.equals(playurl)
                    && mediaPlayer != null && mediaPlayer.isPlaying()) {
                view = holder.getCacheAnimationView(url);
                animationDrawable = (AnimationDrawable) view.getBackground();
                holder.removeCacheAnimation(url);// 删除
                mediaPlayer.stop();
                mediaPlayer.reset();
                holder.stopAnimation(view);
                return;
            } else {
                // 停止上次，开启新的
                holder.stopAnimation(view);
            }
            // A player busy with another clip has that clip's cached animation removed before
            // being reset for the new source.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    holder.removeCacheAnimation(playurl);
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
            } else {
                mediaPlayer = new MediaPlayer();
            }
            playurl = url;
            view = holder.getCacheAnimationView(url);
            animationDrawable = (AnimationDrawable) view.getBackground();
            animationDrawable.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // prepare is synchronous, so the source is loaded on the calling thread before start.
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // On completion the listener stops and uncaches the animation and releases the player,
            // so the next play creates a new MediaPlayer.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    holder.stopAnimation(holder.getCacheAnimationView(url));
                    holder.removeCacheAnimation(url);
                    animationDrawable = null;
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the player outright, unlike stopMedia, so the next play allocates a new one.
     */
    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
