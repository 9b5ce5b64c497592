/*
 * Continuation for RemoteDataSource.fetchVendorList: on resumption it stores the result, sets the
 * sign bit of resumeFlags and re-enters fetchVendorList with itself.
 */
package unnamed;

import com.usercentrics.sdk.errors.UsercentricsException;

public final class ConsentContinuation extends ContinuationImpl {
   public RemoteDataSource cursor;
   public Object result;
   public int resumeFlags;
   public final RemoteDataSource source;

   public ConsentContinuation(RemoteDataSource source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) throws UsercentricsException {
      this.result = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.source.fetchVendorList(this);
   }
}
