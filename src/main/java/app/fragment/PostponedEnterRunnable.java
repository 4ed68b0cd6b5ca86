package app.fragment;

import nav.actions.NavigationHelper;

/**
 * The fragment's postponed-enter step: it makes sure the fragment's transition slots exist (each
 * starts as Fragment2.NO_STATE) once the fragment has them in use. Kind 24 of
 * app.navigation.decor.DispatchRunnable, moved to its own class per the kind-switched rule
 * (Fragment2 creates it).
 */
public final class PostponedEnterRunnable implements Runnable {
   public final Fragment2 target;

   public PostponedEnterRunnable(Fragment2 target) {
      this.target = target;
   }

   @Override
   public final void run() {
               Fragment2 fragment = (Fragment2) this.target;
               if (fragment.navigationHelper != null) {
                  if (fragment.navigationHelper == null) {
                     NavigationHelper helper = new NavigationHelper();
                     Object noState = Fragment2.NO_STATE;
                     // Join: the helper's four untyped slots, in order (nav.actions.NavigationHelper).
                     helper.primary = noState;
                     helper.secondary = noState;
                     helper.tertiary = noState;
                     helper.quaternary = null;
                     fragment.navigationHelper = helper;
                  }

                  fragment.navigationHelper.getClass();
               }
   }
}
