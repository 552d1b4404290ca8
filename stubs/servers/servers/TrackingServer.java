/*
 * Stand-in for the Adform tracking endpoint, on 127.0.0.1. It takes the posted MobileTrackingData,
 * parses it with the project's contracts, and keeps and prints what arrived. The contract's Order
 * class gives no access to its custom variables, so those are read from the order's wire fields.
 *
 * Run: java servers.TrackingServer [port]
 */
package servers;

import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;
import com.ixridor.mobile.contracts.tracking.MobileTrackingDataContract.MobileTrackingData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TrackingServer extends LocalServer {

    /** One track point as it arrived. */
    public static class Received {
        public final long trackingId;
        public final String appName;
        public final String sectionName;
        public final Map<Integer, String> customVariables = new TreeMap<>();

        Received(MobileTrackingData data) throws IOException {
            trackingId = data.getData().getTrackingId();
            appName = data.getData().getAppName();
            sectionName = data.getData().getSectionName();
            UnknownFieldSet order = UnknownFieldSet.parseFrom(data.getOrder().toByteString());
            if (order.hasField(15)) {
                for (ByteString entry : order.getField(15).getLengthDelimitedList()) {
                    UnknownFieldSet keyValue = UnknownFieldSet.parseFrom(entry);
                    customVariables.put(keyValue.getField(1).getVarintList().get(0).intValue(),
                            keyValue.getField(2).getLengthDelimitedList().get(0).toStringUtf8());
                }
            }
        }

        @Override
        public String toString() {
            return "tracking id " + trackingId + ", app " + appName + ", section " + sectionName
                    + ", custom variables " + customVariables;
        }
    }

    private final List<Received> mReceived = new ArrayList<>();
    private volatile boolean mRefusing;

    public TrackingServer(int port) throws IOException {
        super(port);
    }

    public static void main(String[] args) throws IOException {
        new TrackingServer(args.length > 0 ? Integer.parseInt(args[0]) : 8767).start();
    }

    public synchronized List<Received> getReceived() {
        return new ArrayList<>(mReceived);
    }

    /** While refusing, every post is answered with a server error. */
    public void setRefusing(boolean refusing) {
        mRefusing = refusing;
    }

    @Override
    protected synchronized Response answer(Request request) throws IOException {
        if (!request.method.equals("POST")) {
            return Response.status(405, "POST a MobileTrackingData");
        }
        if (mRefusing) {
            return Response.status(503, "refusing");
        }
        Received received = new Received(MobileTrackingData.PARSER.parseFrom(request.bytes));
        mReceived.add(received);
        System.out.println("TrackingServer received: " + received);
        return Response.status(200, "");
    }
}
