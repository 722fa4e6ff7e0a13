/*
 * Runs S3 uploads on a single background thread. The constructor queues initClient first, and
 * putObject queues each request after it. Because the executor runs tasks one at a time in order,
 * the client exists before any upload runs, and uploads run in the order they were submitted.
 * putObject returns immediately; the Future from submit is dropped, so the caller gets no result
 * or exception.
 */
package com.bririno.io.amazons3;

import com.bririno.core.io.ServerUrls;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AmazonS3ClientWrapper {
	AmazonS3Client amazonS3Client;
	/**
	 * One worker thread, which gives the ordering that makes initClient finish before any
	 * putObject task.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(1);

	public AmazonS3ClientWrapper() {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				initClient();				
			}
		});
	}
	
	final void initClient(){

		AWSCredentials credentials = new BasicAWSCredentials(
				"YOUR_AWS_ACCESS_KEY_ID",
				"YOUR_AWS_SECRET_KEY");
		amazonS3Client = new AmazonS3Client(credentials);
		ClientConfiguration clientConf = new ClientConfiguration();
		
		// One HTTP connection, matching the single worker that uses it.
		clientConf.setMaxConnections(1);

		amazonS3Client.setConfiguration(clientConf);	
		amazonS3Client.setEndpoint(ServerUrls.s3Endpoint());
		
		
	}

	public void putObject(final PutObjectRequest request) {
		executor.submit(new Runnable() {
			@Override
			public void run() {
				amazonS3Client.putObject(request);
			}
		});
		
	}

}
