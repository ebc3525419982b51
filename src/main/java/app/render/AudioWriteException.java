/*
 * Carries the error code of a failed AudioTrack write, the format being played and whether the
 * write may be retried, in one checked exception.
 */
package app.render;

import com.google.android.exoplayer2.Format;

public final class AudioWriteException extends Exception {

    public final Format format;
    public final boolean retryable;
    public final int errorCode;

    public AudioWriteException(int errorCode, Format format, boolean retryable) {
        super("AudioTrack write failed: " + errorCode);
        this.retryable = retryable;
        this.errorCode = errorCode;
        this.format = format;
    }
}
