/*
 * When the map camera stops moving, clears the moving flag in the view model's shared camera state
 * and copies the map's current camera position into that same state.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraPositionCallback implements CameraIdleListener {
    public final MapCameraModel viewModel;

    public CameraPositionCallback(MapCameraModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onIdle() {
        MapCameraModel viewModel = this.viewModel;
        viewModel.cameraState.isMoving.setValue(Boolean.FALSE);
        BikeParkingDoorLock bikeParkingDoorLock = viewModel.cameraState;
        CameraPosition position = viewModel.map.getCameraPosition();
        bikeParkingDoorLock.position.setValue(position);
    }
}
