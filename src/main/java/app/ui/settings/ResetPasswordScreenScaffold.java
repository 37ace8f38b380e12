/*
 * Lays out the reset-password screen within the padding its host supplies. invoke uses the change
 * flags and innerPadding to decide whether the previous output can be kept. Otherwise it draws a
 * full-size ScreenBackground around a remembered RoutingContent lambda built from innerPadding and
 * the nine captured fields.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import layout.FillElement;

import background.ScreenBackgroundKt;

public final class ResetPasswordScreenScaffold implements Function3 {
   public final Function0 onBack;
   public final boolean loading;
   public final String password;
   public final Function1 onPasswordChange;
   public final String confirmPassword;
   public final Function1 onConfirmChange;
   public final String error;
   public final Function0 onSubmit;
   /**
    * passwordVisible is a shared MutableState handed to RoutingContent as the same object, so a
    * change written to it is visible to the caller that created it.
    */
   public final MutableState passwordVisible;

   public ResetPasswordScreenScaffold(Function0 onBack, boolean loading, String password, Function1 onPasswordChange, String confirmPassword, Function1 onConfirmChange, String error, Function0 onSubmit, MutableState passwordVisible) {
      this.onBack = onBack;
      this.loading = loading;
      this.password = password;
      this.onPasswordChange = onPasswordChange;
      this.confirmPassword = confirmPassword;
      this.onConfirmChange = onConfirmChange;
      this.error = error;
      this.onSubmit = onSubmit;
      this.passwordVisible = passwordVisible;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      // innerPadding is already a layout.PaddingValues and goes to RoutingContent as is, with no
      // wrapping.
      layout.PaddingValues innerPadding = (layout.PaddingValues)paddingArg;
      Composer composer = (Composer)composerArg;
      // The flags come boxed as a Number because Function3 passes Objects.
      int changed = ((Number)changedArg).intValue();
      // innerPadding is checked only when bits 1 and 2 of changed are both clear. composer.changed(innerPadding) true
      // adds 4; false adds 2.
      if((changed & 6) == 0) {
         int paddingChanged;
         if(composer.changed(innerPadding)) {
            paddingChanged = 4;
         } else {
            paddingChanged = 2;
         }

         changed |= paddingChanged;
      }

      // For example, changed 16 with unchanged padding gives 18, and 18 & 19 = 18, so composer.getSkipping()
      // decides whether composer.skipToGroupEnd() runs. Changed padding gives 20, and 20 & 19 = 16, so the
      // content is rebuilt.
      if((changed & 19) != 18 || !composer.getSkipping()) {
         // The background takes the whole available size; innerPadding is not applied to it but
         // passed to RoutingContent.
         FillElement fillSize = androidx.compose.foundation.layout.Sizes.fillMaxSize;
         Function0 onSubmit = this.onSubmit;
         MutableState passwordVisible = this.passwordVisible;
         Function0 onBack = this.onBack;
         boolean loading = this.loading;
         String password = this.password;
         Function1 onPasswordChange = this.onPasswordChange;
         String confirmPassword = this.confirmPassword;
         Function1 onConfirmChange = this.onConfirmChange;
         String error = this.error;
         // The fields go to RoutingContent's reset-password (screen 0) constructor in its order.
         ScreenBackgroundKt.ScreenBackground(fillSize, lambda.ComposableLambdaKt.rememberComposableLambda(869090925, new RoutingContent(innerPadding, onBack, loading, password, onPasswordChange, confirmPassword, onConfirmChange, error, onSubmit, passwordVisible), composer), composer, 54);
      } else {
         // Nothing changed and the composer allows skipping, so the group emitted last time is
         // kept and RoutingContent is not rebuilt.
         composer.skipToGroupEnd();
      }

      // Unit satisfies Function3's return type; all output goes through the composer.
      return Unit.INSTANCE;
   }
}
