package app.ui.settings;

import layout.FillElement;

import background.ScreenBackgroundKt;

/**
 * Scaffold content that fills the screen background with the reset-password body of
 * RoutingContent.
 */
public final class SettingsScaffoldContent implements W2.f_2 {
   public final W2.a_2 topBar;
   public final boolean enabled;
   public final String title;
   public final W2.c_2 onTitleChange;
   public final String subtitle;
   public final W2.c_2 onSubtitleChange;
   public final String footer;
   public final W2.a_2 action;
   public final F.d0_2 contentState;

   public SettingsScaffoldContent(W2.a_2 topBar, boolean enabled, String title, W2.c_2 onTitleChange, String subtitle, W2.c_2 onSubtitleChange, String footer, W2.a_2 action, F.d0_2 contentState) {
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
   public final Object a(Object paddingArg, Object composerArg, Object changedArg) {
      q.U_2 innerPadding = (q.U_2)paddingArg;
      F.p_2 composer = (F.p_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // innerPadding is checked only when bits 1 and 2 of changed are both clear. composer.f true
      // adds 4; false adds 2.
      if((changed & 6) == 0) {
         int paddingChanged;
         if(composer.f(innerPadding)) {
            paddingChanged = 4;
         } else {
            paddingChanged = 2;
         }

         changed |= paddingChanged;
      }

      // For example, changed 16 with unchanged padding gives 18, and 18 & 19 = 18, so composer.x()
      // decides whether composer.L() runs. Changed padding gives 20, and 20 & 19 = 16, so the
      // content is rebuilt.
      if((changed & 19) != 18 || !composer.x()) {
         FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
         W2.a_2 action = this.action;
         F.d0_2 contentState = this.contentState;
         W2.a_2 topBar = this.topBar;
         boolean enabled = this.enabled;
         String title = this.title;
         W2.c_2 onTitleChange = this.onTitleChange;
         String subtitle = this.subtitle;
         W2.c_2 onSubtitleChange = this.onSubtitleChange;
         String footer = this.footer;
         // Fields go to the screen-0 constructor: topBar is onBack, enabled is loading, title and
         // subtitle are the passwords, footer the error, action the submit. A true enabled
         // therefore disables the form.
         ScreenBackgroundKt.ScreenBackground(fillSize, N.f_2.b(869090925, new RoutingContent(innerPadding, topBar, enabled, title, onTitleChange, subtitle, onSubtitleChange, footer, action, contentState), composer), composer, 54);
      } else {
         composer.L();
      }

      return H2.o_2.a;
   }
}
