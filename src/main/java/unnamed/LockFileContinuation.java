/*
 * Resumption state for FileLocker.acquire: invokeSuspend records the result, sets the sign bit of
 * label and calls acquire again with this object, whose fields carry the handle, lock and stream
 * between steps.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class LockFileContinuation extends CoroutineStep {
  public Object result;
  public int label;
  public final FileLocker owner;
  public FileHandle handle;
  public boolean done;
  public FileLock lock;
  public FileInputStream inputStream;

  public LockFileContinuation(FileLocker fileLocker, CoroutineStep completion) {
    super(completion);
    this.owner = fileLocker;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.acquire(null, this);
  }
}
