/*
 * Supplies Moxy with a new DeviceConfigurationView$$State on every request, giving this
 * presenter's view commands a place to be held.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DeviceConfigurationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DeviceConfigurationView$$State();
    }
}
