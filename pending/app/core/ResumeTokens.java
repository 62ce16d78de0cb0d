/*
 * Holds one shared PrefixType constant named RESUME_TOKEN, created with argument 2.
 */
package app.core;

public abstract class ResumeTokens {
   public static final PrefixType resumeToken = new PrefixType("RESUME_TOKEN", 2);
}
