package com.evsavel.app.model.viewmodel;

/**
* Base empty ViewModel.
*/
public class ViewModel {

}
