/*
 * Empty ViewModel base that the app's view models can extend.
 */
package loan.lifecycle;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
