package com.Sollavik;

final class ControllerHolder {
	final AdController controller;
	
	ControllerHolder(AdController controller) {
		this.controller = controller;
	}
}
