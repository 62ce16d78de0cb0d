/*
 * CommandParams carrying one SocialStateModel, with equality, hash and text all taken from that
 * model.
 */
package app.core;

import org.galtalin.registration.impl.presentation.registration.state.models.fields.SocialStateModel;

public final class UpdateSocialStateCommandParams implements CommandParams {
   public final SocialStateModel socialState;

    public UpdateSocialStateCommandParams(SocialStateModel socialState) {
      this.socialState = socialState;
   }

    @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof UpdateSocialStateCommandParams)) {
         return false;
      }
      UpdateSocialStateCommandParams params = (UpdateSocialStateCommandParams)other;
      // Two params are equal exactly when their socialState values are equal, which keeps equals
      // consistent with hashCode below.
      return this.socialState.equals(params.socialState);
   }

    @Override
   public int hashCode() {
      return this.socialState.hashCode();
   }

    @Override
   public String toString() {
      // Produces UpdateSocialStateCommandParams(socialState=...), with the model's own toString in
      // place of the dots.
      StringBuilder builder = (new StringBuilder()).append("UpdateSocialStateCommandParams(socialState=");
      builder.append(this.socialState);
      builder.append(")");
      return builder.toString();
   }
}
