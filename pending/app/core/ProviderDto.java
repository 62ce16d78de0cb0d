/*
 * Immutable carrier for a serializable provider entry with seventeen nullable properties, built
 * through a constructor that takes a presence mask next to every value. Each mask bit gates one
 * property in declaration order. A property whose bit is clear is stored as null, whatever
 * argument was passed for it.
 */
package app.core;

import kotlin.Lazy;
import java.util.List;

@kotlinx.serialization.Serializable
public final class ProviderDto {
   public static final ProviderDtoCompanion Companion = new ProviderDtoCompanion();
   /**
    * One slot per property in declaration order. The non-null slots, at positions 1 to 3 and 9 to
    * 11, line up with the six List properties and create their serializers lazily; every other
    * slot is null.
    */
   public static final Lazy[] typeSerializers = new Lazy[]{null, DelegateFactory.createDelegate(LazyMode.PUBLICATION, new FreespinClickListener(7)), DelegateFactory.createDelegate(LazyMode.PUBLICATION, new FreespinClickListener(8)), DelegateFactory.createDelegate(LazyMode.PUBLICATION, new FreespinClickListener(9)), null, null, null, null, null, DelegateFactory.createDelegate(LazyMode.PUBLICATION, new FreespinClickListener(10)), DelegateFactory.createDelegate(LazyMode.PUBLICATION, new FreespinClickListener(11)), DelegateFactory.createDelegate(LazyMode.PUBLICATION, new FreespinClickListener(12)), null, null, null, null, null};
   public final Double weight;
   public final List authors;
   public final List tags;
   public final List links;
   public final String title;
   public final Double rating;
   public final Boolean enabled;
   public final Integer count;
   public final ProviderDetails details;
   public final List images;
   public final List videos;
   public final List files;
   public final Long createdAt;
   public final Long updatedAt;
   public final Long expiresAt;
   public final Double price;
   public final Long ownerId;

   /**
    * Bit n of mask, with value 2 to the n, covers the n-th property, counting from weight at 0 up
    * to ownerId at 16. For example, mask 17 is 1 plus 16, so only weight and title keep their
    * arguments and the other fifteen fields become null. Mask 0 nulls every field.
    */
   public ProviderDto(int mask, Double weight, List authors, List tags, List links, String title, Double rating, Boolean enabled, Integer count, ProviderDetails details, List images, List videos, List files, Long createdAt, Long updatedAt, Long expiresAt, Double price, Long ownerId) {
      if((mask & 1) == 0) {
         this.weight = null;
      } else {
         this.weight = weight;
      }

      if((mask & 2) == 0) {
         this.authors = null;
      } else {
         this.authors = authors;
      }

      if((mask & 4) == 0) {
         this.tags = null;
      } else {
         this.tags = tags;
      }

      if((mask & 8) == 0) {
         this.links = null;
      } else {
         this.links = links;
      }

      if((mask & 16) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if((mask & 32) == 0) {
         this.rating = null;
      } else {
         this.rating = rating;
      }

      if((mask & 64) == 0) {
         this.enabled = null;
      } else {
         this.enabled = enabled;
      }

      if((mask & 128) == 0) {
         this.count = null;
      } else {
         this.count = count;
      }

      if((mask & 256) == 0) {
         this.details = null;
      } else {
         this.details = details;
      }

      if((mask & 512) == 0) {
         this.images = null;
      } else {
         this.images = images;
      }

      if((mask & 1024) == 0) {
         this.videos = null;
      } else {
         this.videos = videos;
      }

      if((mask & 2048) == 0) {
         this.files = null;
      } else {
         this.files = files;
      }

      if((mask & 4096) == 0) {
         this.createdAt = null;
      } else {
         this.createdAt = createdAt;
      }

      if((mask & 8192) == 0) {
         this.updatedAt = null;
      } else {
         this.updatedAt = updatedAt;
      }

      if((mask & 16384) == 0) {
         this.expiresAt = null;
      } else {
         this.expiresAt = expiresAt;
      }

      if((mask & 32768) == 0) {
         this.price = null;
      } else {
         this.price = price;
      }

      // Bit 65536 is the highest bit read, so any higher mask bits are ignored.
      if((mask & 65536) == 0) {
         this.ownerId = null;
      } else {
         this.ownerId = ownerId;
      }

   }
}
