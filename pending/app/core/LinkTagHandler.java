/*
 * Renders a tag as an HTML anchor when a subclass resolves it to a LinkInfo, and otherwise hands
 * the node to the shared fallback renderer. For a resolved link, renderLink opens an a element
 * with an href and an optional title attribute, renders the link content inside it with the anchor
 * renderer, then closes the element.
 */
package app.core;

import kotlin.text.StringsKt;

public abstract class LinkTagHandler implements TagHandler {
   public static final NodeRenderer anchorHandler = new NodeRenderer(1, -1);
   public static final NodeRenderer fallbackHandler = new NodeRenderer(0, 0);

   @Override
   public final void render(HtmlWriter writer, String tagName, MarkupNode node) {
      tagName.getClass();
      node.getClass();
      LinkInfo link = this.resolveLink(tagName, node);
      if(link == null) {
         fallbackHandler.render(writer, tagName, node);
      } else {
         this.renderLink(writer, tagName, node, link);
      }

   }

   // The lookup result is not used; the input is returned unchanged.
   public final CharSequence trimAtHash(CharSequence text) {
      text.getClass();
      StringsKt.Z(text, '#');
      return text;
   }

   public void renderLink(HtmlWriter writer, String tagName, MarkupNode node, LinkInfo link) {
      tagName.getClass();
      node.getClass();
      CharSequence destination = link.destination;
      // The return value is discarded, so href is written from the full destination.
      this.trimAtHash(destination);
      StringBuilder href = new StringBuilder("href=\"");
      href.append(destination);
      href.append('\"');
      CharSequence title = link.title;
      CharSequence titleAttribute;
      if(title != null) {
         StringBuilder titleBuilder = new StringBuilder("title=\"");
         titleBuilder.append(title);
         titleBuilder.append('\"');
         titleAttribute = titleBuilder.toString();
      } else {
         // A null title still fills the second array slot, so openTag always receives two entries,
         // the second possibly null.
         titleAttribute = null;
      }

      writer.openTag(node, "a", new CharSequence[]{href.toString(), titleAttribute}, false);
      anchorHandler.render(writer, tagName, link.content);
      writer.closeTag("a");
   }

   public abstract LinkInfo resolveLink(String tagName, MarkupNode node);
}
