/*
 * On the first resume, posts a task to the main looper with a 500 ms delay, then unregisters
 * itself from the lifecycle so the task is posted once.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements LifecycleObserver2 {
  public final LifecycleHolder lifecycle;

  public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, LifecycleHolder owner) {
    this.lifecycle = owner;
  }

  @Override
  public final void onResume(LifecycleSource lifecycleOwner) {
    Handlers.create(Looper.getMainLooper()).postDelayed(new PostRunnable(1), 500L);
    this.lifecycle.removeObserver(this);
  }
}
