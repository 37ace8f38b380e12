package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import layout.FillElement;

import background.ScreenBackgroundKt;

/**
 * Scaffold content that fills the screen background with the reset-password body of
 * RoutingContent.
 */
public final class SettingsScaffoldContent implements Function3 {
   public final Function0 topBar;
   public final boolean enabled;
   public final String title;
   public final Function1 onTitleChange;
   public final String subtitle;
   public final Function1 onSubtitleChange;
   public final String footer;
   public final Function0 action;
   public final MutableState contentState;

   public SettingsScaffoldContent(Function0 topBar, boolean enabled, String title, Function1 onTitleChange, String subtitle, Function1 onSubtitleChange, String footer, Function0 action, MutableState contentState) {
      this.topBar = topBar;
      this.enabled = enabled;
      this.title = title;
      this.onTitleChange = onTitleChange;
      this.subtitle = subtitle;
      this.onSubtitleChange = onSubtitleChange;
      this.footer = footer;
      this.action = action;
      this.contentState = contentState;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      layout.PaddingValues innerPadding = (layout.PaddingValues)paddingArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // innerPadding is checked only when bits 1 and 2 of changed are both clear. composer.f true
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
         FillElement fillSize = androidx.compose.foundation.layout.Sizes.fillMaxSize;
         Function0 action = this.action;
         MutableState contentState = this.contentState;
         Function0 topBar = this.topBar;
         boolean enabled = this.enabled;
         String title = this.title;
         Function1 onTitleChange = this.onTitleChange;
         String subtitle = this.subtitle;
         Function1 onSubtitleChange = this.onSubtitleChange;
         String footer = this.footer;
         // Fields go to the screen-0 constructor: topBar is onBack, enabled is loading, title and
         // subtitle are the passwords, footer the error, action the submit. A true enabled
         // therefore disables the form.
         ScreenBackgroundKt.ScreenBackground(fillSize, lambda.ComposableLambdaKt.rememberComposableLambda(869090925, new RoutingContent(innerPadding, topBar, enabled, title, onTitleChange, subtitle, onSubtitleChange, footer, action, contentState), composer), composer, 54);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
