package com.Sollavik;

import java.io.IOException;
import java.io.InputStream;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;

final class AdPollTask extends TimerTask {
	final AdController controller;
	
	AdPollTask(AdController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void run() {
		InputStream content = null;
		String answer = "0";
		try {
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(controller.results.getString("pollurl") + controller.sectionid);
			HttpResponse response = httpclient.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					content = entity.getContent();
					answer = AdController.convertStreamToString(content);
					content.close();
				}
			}
		}
		catch (IOException e) {}
		catch (JSONException ex) {}
		catch (Exception e) {}
		finally {
			if (controller.loadingDialog != null && controller.loadingDialog.isShowing()) {
		        controller.loadingDialog.dismiss();
			}
			controller.pollCount++;
			// Poll result: "0" keeps polling, "1" completes the ad, "2" shows the close button
			if (answer.contains("0")) {
                try {
	            	if (controller.pollCount <= controller.pollMax && controller.pollCount < controller.pollManual) {
                        controller.pollingHandler.postDelayed(controller.adPolling, controller.results.getInt("pollinterval")*1000);
	                }
	                else {
	                	controller.showManualPoll();
	                }
                }
                catch (Exception el) {}
            }
                
            else if (answer.contains("1")) {
                controller.closeUnlocker();
                controller.completed = true;
                if (controller.listener != null) { 
                	try { 
                		AdLog.i("LBAdController", "onAdCompleted triggered"); 
                        controller.listener.onAdCompleted(); 
                    } 
                    catch (Exception e2) { 
                    	AdLog.e("LBAdController", "error when onAdCompleted triggered");
                    	AdLog.printStackTrace("LBAdController", e2); 
                    } 
                }
            }
                
            else if (answer.contains("2")) {
            	if (controller.adPolling != null) {
            		controller.adPolling.cancel();
                }
                try {
	        		controller.results.put("showclose", "1");
	    	      	controller.results.put("showclickclose", "1");
	        	} 
	            catch (JSONException ej) {}
            	controller.showCloseButton();
            }
		}
	}
}
