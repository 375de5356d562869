/*
 * Keeps one JDBC connection to a MySQL server on localhost and runs every read and write for three
 * alert tables, lightning, polygon and precipitation, each keyed by a user column. The constructor
 * opens the connection. bilgiEkle inserts flagged rows, bilgiGuncelle raises the flag and rewrites
 * details on existing rows, and bilgileriGetir reads every row into caller lists while clearing
 * one user's flags. All three methods use the shared con, so they depend on the constructor having
 * connected.
 */
package com.gardenix.application;

import com.gardenix.pojo.Lightning;
import com.gardenix.pojo.Polygon;
import com.gardenix.pojo.Precipitation;
import com.gardenix.pojo.SignalPost;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

public class Baglan{
	
	
	 /* Veri Tabanına Bağlanma */
	
	private String username = "root";
    private String password ="";
    private String db_name = "erikclouddatabase";
    private String host = "localhost";
    private int port = 3306;
    /**
     * Stays null if the driver or connection step fails, since the constructor only prints those
     * failures.
     */
    private Connection con = null;
    /**
     * Used only by bilgileriGetir, which replaces and closes it on each table pass; that method is
     * synchronized because of this sharing.
     */
    private Statement statement = null;	
    private PreparedStatement statement2 = null;
    
    
    
    /**
     * Sets the flag true on the rows of each user in the post, also writing the new severity for
     * polygons and the new direction and arrival time for precipitation. A user with no row
     * matches nothing and gets no row here. An SQL failure stops the remaining items without
     * undoing updates already run.
     */
    public void bilgiGuncelle(SignalPost signalpost) {
		try
		{
			for(Lightning lightning : signalpost.getLightningList())
			{			
				PreparedStatement update = con.prepareStatement("Update lightning Set islightning = true where user = ?");
				update.setString(1, lightning.getUser());
				update.executeUpdate();
				update.close();
			}
			
			for(Polygon polygon : signalpost.getPolygonList())
			{
				PreparedStatement update = con.prepareStatement("Update polygon Set ispolygon = true, severity = ? where user = ?");
				update.setString(1, polygon.getSeverity());
				update.setString(2, polygon.getUser());
				update.executeUpdate();
				update.close();
			}
			
			for(Precipitation precipitation : signalpost.getPrecipitationList())
			{
				PreparedStatement update = con.prepareStatement("Update precipitation Set isprecipitation = true, direction = ?, arrival_time = ? where user = ?");
				update.setString(1, precipitation.getDirection());
				update.setInt(2, precipitation.getArrival_time());
				update.setString(3, precipitation.getUser());
				update.executeUpdate();
				update.close();
			}				
			
		}catch (SQLException e) {		
		  throw new RuntimeException(e);
		}
		
    	
	}
    
    
    /**
     * Inserts one row per item with its flag set true. For example, one Lightning for user u1 runs
     * VALUES(?,true) with u1 bound. No check for an existing row is made.
     */
    public void bilgiEkle(SignalPost signalpost) {
		try
		{						
			for(Lightning lightning : signalpost.getLightningList())
			{			
				PreparedStatement insert = con.prepareStatement("Insert Into lightning (user, islightning) VALUES(?," + true + ")");
				insert.setString(1, lightning.getUser());
				insert.executeUpdate();
				insert.close();
			}				
			
			for(Polygon polygon : signalpost.getPolygonList())
			{			
				PreparedStatement insert = con.prepareStatement("Insert Into polygon (user, severity, ispolygon) VALUES(?,?," + true + ")");
				insert.setString(1, polygon.getUser());
				insert.setString(2, polygon.getSeverity());
				insert.executeUpdate();
				insert.close();
			}
			
			for(Precipitation precipitation : signalpost.getPrecipitationList())
			{
				PreparedStatement insert = con.prepareStatement("Insert Into precipitation (user, direction, arrival_time, isprecipitation) VALUES(?,?,?," + true + ")");
				insert.setString(1, precipitation.getUser());
				insert.setString(2, precipitation.getDirection());
				insert.setInt(3, precipitation.getArrival_time());
				insert.executeUpdate();
				insert.close();
			}				
			
		}catch (SQLException e) {		
		  throw new RuntimeException(e);
		}
    	
	}
    
    
    /**
     * Fills the caller lists with every row of each table, not only unique_id's rows, and leaves
     * filtering to the caller. In each pass the reset that sets the flag false for unique_id runs
     * once per row read, so an empty table runs no reset. Each row's flag is read before that
     * row's reset runs.
     */
    public synchronized void bilgileriGetir(List<Lightning> lightningList,List<Polygon> polygonList,List<Precipitation> precipitationList, String unique_id){
    	try {
    		
			 statement =	con.createStatement();
			 statement2 = con.prepareStatement("Update lightning Set islightning = False where user = ?");
			 statement2.setString(1, unique_id);
			
			 ResultSet rs1 = statement.executeQuery("Select * From lightning");
			 Lightning lightning = null;
			 Polygon polygon = null;
			 Precipitation precipitation = null;
			while(rs1.next())
			{				
				 lightning = new Lightning();
				 lightning.setUser(rs1.getString("user"));
				 lightning.setLightning(rs1.getBoolean("islightning"));				 
				 statement2.executeUpdate();				 
				 lightningList.add(lightning);					 
			}	
			// Closing the statement also closes rs1 before statement2 is replaced for the next
			// table.
			statement.close();
			statement2.close();
			
			
			statement =	con.createStatement();
			statement2 = con.prepareStatement("Update polygon Set ispolygon = False where user = ?");
			statement2.setString(1, unique_id);
			ResultSet rs2 = statement.executeQuery("Select * From polygon");
			 
			while(rs2.next())
			{			
				polygon = new Polygon();
				polygon.setUser(rs2.getString("user"));
				polygon.setSeverity(rs2.getString("severity"));
				polygon.setPolygon(rs2.getBoolean("ispolygon"));
				 statement2.executeUpdate();						 
				polygonList.add(polygon);					 
			}				
			statement.close();
			statement2.close();
			
			
			
			statement =	con.createStatement();
			statement2 = con.prepareStatement("Update precipitation Set isprecipitation = False where user = ?");
			statement2.setString(1, unique_id);
			ResultSet rs3 = statement.executeQuery("Select * From precipitation");		
			
			while(rs3.next())
			{
				precipitation = new Precipitation();
				precipitation.setUser(rs3.getString("user"));
				precipitation.setDirection(rs3.getString("direction"));
				precipitation.setArrival_time(rs3.getInt("arrival_time"));
				precipitation.setPrecipitation(rs3.getBoolean("isprecipitation"));
				 statement2.executeUpdate();					
				precipitationList.add(precipitation);					 
			}				
			statement.close();
			statement2.close();
			
		}catch (SQLException e) {		
		  throw new RuntimeException(e);
		}
    	
    }


    /**
     * Builds the URL from host, port and db_name with UTF-8 options, loads the MySQL driver and
     * opens con. Neither failure is rethrown, so construction always completes.
     */
    public Baglan() {
            String url = "jdbc:mysql://" + this.host + ":" + this.port + "/"+ this.db_name +"?useUnicode=true&characterEncoding=utf8";
             
            try {
                Class.forName("com.mysql.jdbc.Driver");
            } catch (ClassNotFoundException e) {
                System.out.println("Driver bulunamad\ufffd...");
            }
             
            try{
            	 con = DriverManager.getConnection(url, this.username, this.password);
            System.out.println("Ba\ufffdlant\ufffd Ba\ufffdar\ufffdl\ufffd...");
            }catch (SQLException e) {
                System.out.println("Ba\ufffdlant\ufffd Ba\ufffdar\ufffds\ufffdz...");

            }
        }
	
}
