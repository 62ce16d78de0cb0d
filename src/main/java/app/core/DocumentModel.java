/*
 * An immutable value holding an id, a title and a minimum age, whose equality, hashing and text
 * are all built from those three fields.
 */
package app.core;

public final class DocumentModel {
   public final int id;
   public final String title;
   public final int minAge;

   /**
    * The constructor takes minAge before title, unlike the order of the fields.
    */
   public DocumentModel(int id, int minAge, String title) {
      this.id = id;
      this.title = title;
      this.minAge = minAge;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DocumentModel)) {
         return false;
      }
      DocumentModel model = (DocumentModel)other;
      if (this.id != model.id) {
         return false;
      }
      // title is compared with equals, so distinct String instances with the same text still
      // match.
      if (!this.title.equals(model.title)) {
         return false;
      }
      return this.minAge == model.minAge;
   }

   @Override
   public int hashCode() {
      // Integer.hashCode(id) is id itself, so id 2 gives 62 here before title and minAge are mixed
      // in.
      int idHash = Integer.hashCode(this.id) * 31;
      int result = HashUtils.combine(idHash, 31, this.title);
      return result + Integer.hashCode(this.minAge);
   }

   @Override
   public String toString() {
      StringBuilder result = ResourceKeyMapper.concat(this.id, "DocumentModel(id=", ", title=", this.title, ", minAge=");
      return StringBuilders.finish(this.minAge, ")", result);
   }
}
