package app.observers

// Connectivity source that never posts a value of its own.
class NoOpConnectivityLiveData : ConnectivityLiveData()
