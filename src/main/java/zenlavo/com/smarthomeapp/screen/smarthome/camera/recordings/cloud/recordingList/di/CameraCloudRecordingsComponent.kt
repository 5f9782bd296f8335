/*
 * Dagger subcomponent for one camera's cloud recordings. Its Factory binds the camera id string
 * into the graph for the fragment injected through inject. ComponentProvider lets a host build one
 * component per camera id.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.di

import dagger.BindsInstance
import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsFragment

@Subcomponent(modules = [])
interface CameraCloudRecordingsComponent {

  fun inject(fragment: CameraCloudRecordingsFragment)

  @Subcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance
      cameraId: String
    ): CameraCloudRecordingsComponent
  }

  interface ComponentProvider {
    fun provideCloudRecordingsComponent(cameraId: String): CameraCloudRecordingsComponent
  }
}
