/*
 * Wraps a list of log requests as one batched request. Equality, hashing and text all come from
 * that list alone, so two batches whose lists are equal compare equal.
 */
package app.core;

import java.util.ArrayList;

public final class BatchedLogRequest extends BaseLogRequest {
   public final ArrayList logRequests;

   public BatchedLogRequest(ArrayList logRequests) {
      this.logRequests = logRequests;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof BatchedLogRequest) {
         ArrayList otherRequests = ((BatchedLogRequest) other).logRequests;
         return this.logRequests.equals(otherRequests);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // XOR with 1000003 mixes the list hash but stays consistent with equals, because equal lists
      // give equal hashes.
      return this.logRequests.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
   }
}
