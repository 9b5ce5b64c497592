/*
 * Mutable PaymentMethods holding a TriState delegate and a finished flag.
 */
package unnamed;

public final class PagedResultState extends PaymentMethods {

		public TriState delegate;

		public boolean isFinished;
	}
