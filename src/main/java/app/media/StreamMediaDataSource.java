/*
 * Adapts a SeekableStream to MediaDataSource. It keeps the current offset in position so that only
 * out-of-order reads need a seek. The size is reported as unknown (-1), and close does nothing, so
 * the stream must be closed by whoever owns it.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

/**
 * MediaDataSource that reads from a {@link SeekableStream}.
 */
public final class StreamMediaDataSource extends MediaDataSource {

  public final SeekableStream stream;
  /**
   * Starts at 0. It becomes -1 after a failed read, which forces the next read to seek.
   */
  public long position;

  public StreamMediaDataSource(SeekableStream stream) {
    this.stream = stream;
  }

  @Override
  public void close() {

  }

  @Override
  public int readAt(long position, byte[] buffer, int offset, int size) {
    if (size == 0) {
      return 0;
    }

    if (position < 0) {
      return -1;
    }

    try {
      if (this.position != position) {
        // The end is judged from available() at the current offset. For example, at position 100
        // with 50 bytes available, a read at 150 returns -1.
        if (this.position >= 0 && position >= this.position + this.stream.available()) {
          return -1; // position is past the end of the stream
        }

        this.stream.seek(position);
        this.position = position;
      }
      int len = size;
      if (size > this.stream.available()) {
        len = this.stream.available();
      }
      int count = this.stream.read(buffer, offset, len);
      if (count >= 0) {
        this.position += count;
        return count;
      }
    } catch (IOException e) {
      // treated as end of data below
    }
    // Reached on an IOException or a negative count. Setting -1 makes the next read seek again.
    this.position = -1;
    return -1;
  }

  @Override
  public long getSize() {
    return -1;
  }
}
