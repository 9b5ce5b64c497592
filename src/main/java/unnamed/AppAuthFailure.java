/*
 * Wraps an AppAuth AuthorizationException as an AuthFailure; getThrowable, equals, hashCode and
 * toString all derive from that one exception.
 */
package unnamed;

import net.openid.appauth.AuthorizationException;

public final class AppAuthFailure extends AuthFailure {

		public final AuthorizationException exception;

		public AppAuthFailure(AuthorizationException e) {
			// getClass() throws NullPointerException on a null argument, so exception is never
			// null and hashCode can dereference it directly.
			e.getClass();
			exception = e;
		}

		@Override
		public final Throwable getThrowable() {
			return exception;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof AppAuthFailure)) {
				return false;
			}
			AppAuthFailure other = (AppAuthFailure) o;
			if (!ObjectUtils.areEqual(exception, other.exception)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return exception.hashCode();
		}

		@Override
		public final String toString() {
			return "AppAuth(throwable=" + exception + ")";
		}
	}
