/*
 * Pairs an Integer with any object to form a value key whose equality and hash use both parts.
 */
package unnamed;

public final class JoinedKey {
   public final Integer left;
   public final Object right;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof JoinedKey) {
            JoinedKey otherKey = (JoinedKey)other;
            // left is dereferenced directly, so it must be non-null; right may be null and is
            // compared with ObjectUtils.areEqual.
            if (this.left.equals(otherKey.left) && ObjectUtils.areEqual(this.right, otherKey.right)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.left.hashCode() * 31;
      Object right = this.right;
      // Enum values hash by ordinal instead of the identity-based Enum.hashCode. Example: left 2
      // with a null right gives 62.
      return (right instanceof Enum ? ((Enum<?>) right).ordinal() : right != null ? right.hashCode() : 0) + result;
   }

   @Override
   public final String toString() {
      return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
   }

   public JoinedKey(Integer left, Object right) {
      this.left = left;
      this.right = right;
   }
}
