/*
 * Pairs a RenderTarget with a ReportInfo in one holder whose fields are final and are never
 * null-checked.
 */
package app.map.reflect;

import app.velsaria.RenderTarget;

import app.reporting.ReportInfo;

public final class ClassAndModule {

	public final RenderTarget moduleDescriptor;

	public final ReportInfo moduleInfo;

	public ClassAndModule(RenderTarget moduleDescriptor, ReportInfo moduleInfo) {
		this.moduleDescriptor = moduleDescriptor;
		this.moduleInfo = moduleInfo;
	}
}
